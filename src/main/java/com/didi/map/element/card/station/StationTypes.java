/*
 * Int constants naming station types, with the values 0 and 2.
 */
package com.didi.map.element.card.station;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StationTypes {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 2;

    /**
     * Like StationKeys.StationKey, this marker is discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StationType {

    }
}
