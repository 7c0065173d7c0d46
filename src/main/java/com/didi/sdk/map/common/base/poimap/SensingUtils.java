/*
 * Decides whether a distance counts as inside the adsorb range by dividing it by the screen width
 * and comparing the ratio with a drag-count-dependent rate from ApolloMapLevels. The sensing type
 * only chooses which rate method is called.
 */
package com.didi.sdk.map.common.base.poimap;

import android.content.Context;

import com.didi.sdk.util.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingUtils {

    public final static String DESTINATION_SENSING_TYPE = "destination_sensing_type";
    public final static String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }

    /**
     * A null context or a negative distance returns false before any rate is read. Example with
     * the toggle off: screen width 1080, distance 40 and dragTimes 0 give 40/1080 ≈ 0.037, which
     * is ≤ 0.05, so the result is true.
     */
    public static boolean isWithinSensingRange(double distance, int dragTimes, Context context, @SensingTypeDef String sensingType) {
        if (context == null) {
            return false;
        }

        if (distance < 0) {
            return false;
        }

        if (SYNC_DEPARTURE_SENSING_TYPE.equals(sensingType)) {
            float syncDepartureAdsorbRate = ApolloMapLevels.getSyncDepartureAdsorbRate(dragTimes);
            if ((distance / ScreenUtils.getScreenWidth(context)) <= syncDepartureAdsorbRate) {
                return true;
            } else {
                return false;
            }
        }

        if (DESTINATION_SENSING_TYPE.equals(sensingType)) {
            float adsorbRate = ApolloMapLevels.getAdsorbRateByDragTimes(dragTimes);
            if ((distance / ScreenUtils.getScreenWidth(context)) <= adsorbRate) {
                return true;
            } else {
                return false;
            }
        } else {
            float adsorbRate = ApolloMapLevels.getAdsorbRateByDragTimes(dragTimes);
            if ((distance / ScreenUtils.getScreenWidth(context)) <= adsorbRate) {
                return true;
            } else {
                return false;
            }
        }
    }
}
