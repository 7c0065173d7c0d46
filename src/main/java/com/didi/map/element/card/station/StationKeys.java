/*
 * Groups two string key constants with an annotation meant to mark values of this kind.
 */
package com.didi.map.element.card.station;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StationKeys {

    public static final String KEY_DEPARTURE_REC_TYPE = "departure_rec_type";

    public static final String KEY_STATION_ENTRANCE_TYPE = "station_entrance_type";

    /**
     * Source retention means the annotation is gone after compilation and cannot be read through
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StationKey {

    }
}
