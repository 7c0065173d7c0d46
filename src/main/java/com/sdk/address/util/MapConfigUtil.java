/*
 * Reads remote toggles and experiment parameters from ApolloSdk and falls back to hard-coded
 * defaults. Each getter fetches a toggle by key and checks allow(). Only when the toggle is
 * allowed does it read a parameter from the experiment, passing the same default as the fallback.
 * Nothing is cached, so every call queries the toggle again. Three getters share the recsug cache
 * toggle, so switching it off changes all three together.
 */
package com.sdk.address.util;

import android.content.Context;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.sdk.poibase.location.LocationSessionHolder;

/**
 * Map configuration utility class.
 */
public class MapConfigUtil {
    private static final String recsugCacheGrayKey = "gray_map_use_recsug_cache";
    private static final String sugFailCountKey = "sugfailcount";
    private static final String citySavedCountKey = "citysavedcount";
    private static final String commuteRoutesUrlKey = "map_commute_routes_url";

    private static final String commuteSettingUrl = "https://page.example/package/commute-setting-h5/index.html?frompage=5";

    private static int defaultCitySavedCount = 3;
    private static int defaultSugFailCount = 3;

    private static final String bestViewMapLevelKey = "map_confirmstart_bestview_maplevel_android";
    private static final String normalMapLevelKey = "normal_maplevel";
    private static final String dropoffEntranceWaypointKey = "map_dropoff_confirm_entrance_waypoint";

    private static final float defaultMapLevel = 17.0f;

    /**
     * Returns 17.0 whenever the toggle is not allowed; otherwise it uses the experiment's
     * normal_maplevel value, with 17.0 as the fallback.
     */
    public static float getBestViewMapLevel() {
        float curLevel = defaultMapLevel;
        ApolloToggle toggle = ApolloSdk.getToggle(bestViewMapLevelKey);
        if (toggle.allow()) {
            curLevel = toggle.getExperiment().get(normalMapLevelKey,
                                                  defaultMapLevel);
        }
        return curLevel;
    }

    public static boolean isDropoffEntranceEnabled() {
        return ApolloSdk.getToggle(AddressConstants.MAP_DROPOFF_CONFIRM_ENTRANCE).allow();
    }

    /**
     * Both conditions must hold, and because && short-circuits, LocationSessionHolder is not
     * consulted when the toggle is off.
     */
    public static boolean isRecsugCacheEnabled(Context ctx) {
        return ApolloSdk.getToggle(recsugCacheGrayKey).allow()
                && LocationSessionHolder.isEnabled(ctx);
    }

    /**
     * With the shared recsug toggle off, this returns 3 and getCitySavedCount also returns 3,
     * whatever the experiment holds.
     */
    public static int getSugFailCount() {
        int curCount = defaultSugFailCount;
        ApolloToggle toggle = ApolloSdk.getToggle(recsugCacheGrayKey);
        if (toggle.allow()) {
            curCount = toggle.getExperiment().get(sugFailCountKey,
                                                  defaultSugFailCount);
        }
        return curCount;
    }

    public static int getCitySavedCount() {
        int curCount = defaultCitySavedCount;
        ApolloToggle toggle = ApolloSdk.getToggle(recsugCacheGrayKey);
        if (toggle.allow()) {
            curCount = toggle.getExperiment().get(citySavedCountKey,
                                                  defaultCitySavedCount);
        }
        return curCount;
    }

    public static boolean isGrayMapLogoViewEnabled() {
        return ApolloSdk.getToggle("gray_map_logo_view").allow();
    }

    public static boolean isAssistantRecshowEnabled() {
        return ApolloSdk.getToggle("gray_map_assistant_recshow").allow();
    }

    /**
     * Whether the dropoff confirm page uses the new logic.
     */
    public static boolean isNewDropoffConfirm() {
        ApolloToggle toggle = ApolloSdk.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");
        if (toggle.allow()) {
            // Only an is_new value of exactly 1 means the new page; the default 0 or any other
            // number gives false.
            return toggle.getExperiment().get("is_new", 0) == 1;
        }
        return false;
    }

    /**
     * 通勤入口的url地址
     */
    public static String getCommuteRoutesUrl() {
        // commuteSettingUrl is returned when the toggle is not allowed, and it is also the
        // fallback passed to the experiment lookup.
        ApolloToggle toggle = ApolloSdk.getToggle(commuteRoutesUrlKey);
        if (toggle.allow()) {
            return toggle.getExperiment().get("url", commuteSettingUrl);
        }
        return commuteSettingUrl;
    }
}
