/*
 * Reads map zoom levels, a fold-strategy switch and drag "adsorb" rates from ApolloSdk toggles,
 * and falls back to built-in constants when a toggle is off. Each static method fetches its toggle
 * on every call and keeps no state, so a result can change between calls as the toggle changes.
 * The two adsorb-rate methods pick an experiment parameter by how many times the map has been
 * dragged. SensingUtils compares those rates against a distance-to-screen-width ratio.
 */
package com.didi.sdk.map.common.base.poimap;

import android.text.TextUtils;

import com.didi.sdk.log.LoggerFactory;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

public class ApolloMapLevels {
    private static final float DEFAULT_BEST_VIEW_LEVEL = 17;
    private static final float DEFAULT_ADSORB_RATE = 0.05f;

    public static final String KEY_NORMAL_MAPLEVEL = "normal_maplevel";
    public static final String KEY_MIN_MAPLEVEL = "min_maplevel";
    public static final float DEFAULT_OTHER_LEVEL = 14;


    @SuppressWarnings("unchecked")
    public static float getBestViewLevel(String key) {
        // A null or empty key returns 17 without touching the toggle. Otherwise the default
        // depends on the key: "normal_maplevel", in any case, defaults to 17 and every other key
        // to 14. That default is used both when the toggle is off and as the fallback for a
        // missing experiment parameter.
        if (TextUtils.isEmpty(key)) {
            return DEFAULT_BEST_VIEW_LEVEL;
        }
        ApolloToggle toggle = ApolloSdk.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (toggle.allow()) {
            return (float) toggle.getExperiment().getParam(key, KEY_NORMAL_MAPLEVEL.equalsIgnoreCase(key) ? DEFAULT_BEST_VIEW_LEVEL : DEFAULT_OTHER_LEVEL);
        } else {
            return KEY_NORMAL_MAPLEVEL.equalsIgnoreCase(key) ? DEFAULT_BEST_VIEW_LEVEL : DEFAULT_OTHER_LEVEL;
        }
    }

    public ApolloMapLevels() {
    }

    public static final String KEY_SHOW_POI_MAPLEVEL = "show_poi_maplevel";

    public static final float DEFAULT_SHOW_POI_LEVEL = 15F;

    public static float getOverlayLevel() {
        ApolloToggle overLayTypeToggle = ApolloSdk.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (overLayTypeToggle.allow()) {
            return (float) overLayTypeToggle.getExperiment().getParam(KEY_SHOW_POI_MAPLEVEL, DEFAULT_SHOW_POI_LEVEL);
        } else {
            return DEFAULT_SHOW_POI_LEVEL;
        }
    }

    /**
     * Returns exactly the toggle's allow() result.
     */
    public static boolean isFoldStrategyEnabled() {
        ApolloToggle foldToggle = ApolloSdk.getToggle("roam_mapPickUpTitle_foldStrategy");
        if (foldToggle.allow()) {
            return true;
        } else {
            return false;
        }

    }

    public static final String LOG_TAG = ApolloMapLevels.class.getSimpleName();

    /**
     * get adsorbing rate
     */
    public static float getAdsorbRateByDragTimes(int mapdragTimes) {
        // When the toggle is on, the rate depends on the drag count: 0 reads max_range (default
        // "0.05"), 1 reads middle_range ("0.01"), and 2 or more reads min_range ("0.01"). A
        // negative count, or a toggle that is off, keeps 0.05. Parameters arrive as strings, so a
        // non-numeric value makes Float.parseFloat throw NumberFormatException.
        float nearestRate = DEFAULT_ADSORB_RATE;
        ApolloToggle moveMapToggle = ApolloSdk.getToggle("map_dropoff_confirm_dragmap");
        if (moveMapToggle.allow()) {
            if (mapdragTimes == 0) {
                String range = (String) moveMapToggle.getExperiment().getParam("max_range", "0.05");
                nearestRate = Float.parseFloat(range);
            } else if (mapdragTimes == 1) {
                String range = (String) moveMapToggle.getExperiment().getParam("middle_range", "0.01");
                nearestRate = Float.parseFloat(range);
            } else if (mapdragTimes > 1) {
                String range = (String) moveMapToggle.getExperiment().getParam("min_range", "0.01");
                nearestRate = Float.parseFloat(range);
            }
        }
        LoggerFactory.log(LOG_TAG, "getAdosorbRate-toggle.allow()=" + moveMapToggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    /**
     * get sync departure adsorbing rate
     */
    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        // Follows the same scheme as getAdsorbRateByDragTimes under its own toggle, except that
        // min_range defaults to "0.00". After two or more drags the default rate is therefore 0,
        // and only a distance of exactly 0 passes the check in SensingUtils.
        float nearestRate = DEFAULT_ADSORB_RATE;
        ApolloToggle toggle = ApolloSdk.getToggle("map_alter_pickup_point_510");
        if (toggle.allow()) {
            if (mapdragTimes == 0) {
                String range = (String) toggle.getExperiment().getParam("max_range", "0.05");
                nearestRate = Float.parseFloat(range);
            } else if (mapdragTimes == 1) {
                String range = (String) toggle.getExperiment().getParam("middle_range", "0.01");
                nearestRate = Float.parseFloat(range);
            } else if (mapdragTimes > 1) {
                String range = (String) toggle.getExperiment().getParam("min_range", "0.00");
                nearestRate = Float.parseFloat(range);
            }
        }
        LoggerFactory.log(LOG_TAG, "getSyncDepartureAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }
}
