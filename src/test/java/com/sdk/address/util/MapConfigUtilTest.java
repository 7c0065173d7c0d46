/*
 * Checks that MapConfigUtil reads map settings from ApolloSdk toggles and falls back to defaults
 * when a toggle is missing, lacks its parameter or carries an unexpected value.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapConfigUtilTest {
    /**
     * Default commute URL, used whenever the toggle has no url parameter.
     */
    private static final String SETTING_URL = "https://page.example/package/commute-setting-h5/index.html?frompage=5";

    /**
     * Toggles are static, so they are reset after each test to keep tests independent.
     */
    @After
    public void clearToggles() {
        ApolloSdk.setToggles("{}");
    }

    @Test
    public void levelsCountsAndUrlFromToggles() {
        ApolloSdk.setToggles("{\"map_confirmstart_bestview_maplevel_android\": {\"allow\": true, \"experiment\": {\"normal_maplevel\": 15.5}},"
                + "\"gray_map_use_recsug_cache\": {\"allow\": true, \"experiment\": {\"sugfailcount\": 5, \"citysavedcount\": 8}},"
                + "\"map_commute_routes_url\": {\"allow\": true, \"experiment\": {\"url\": \"https://commute.example/\"}},"
                + "\"wyc_old_and_new_dropoff_confirm_NA_switch\": {\"allow\": true, \"experiment\": {\"is_new\": 1}}}");
        assertEquals(15.5f, MapConfigUtil.getBestViewMapLevel(), 0);
        assertEquals(5, MapConfigUtil.getSugFailCount());
        assertEquals(8, MapConfigUtil.getCitySavedCount());
        assertEquals("https://commute.example/", MapConfigUtil.getCommuteRoutesUrl());
        // An is_new value of 1 turns the new drop-off confirm on.
        assertTrue(MapConfigUtil.isNewDropoffConfirm());
    }

    @Test
    public void toggleOffAndMissingParamDefaults() {
        // The URL toggle is allowed but has no experiment, and is_new is 2, which is not treated
        // as on.
        ApolloSdk.setToggles("{\"map_commute_routes_url\": {\"allow\": true},"
                + "\"wyc_old_and_new_dropoff_confirm_NA_switch\": {\"allow\": true, \"experiment\": {\"is_new\": 2}}}");
        // Absent toggles give the defaults: map level 17, and 3 for both counts.
        assertEquals(17f, MapConfigUtil.getBestViewMapLevel(), 0);
        assertEquals(3, MapConfigUtil.getSugFailCount());
        assertEquals(3, MapConfigUtil.getCitySavedCount());
        assertEquals(SETTING_URL, MapConfigUtil.getCommuteRoutesUrl());
        assertFalse(MapConfigUtil.isNewDropoffConfirm());
        // With no toggles at all, the same defaults apply.
        ApolloSdk.setToggles("{}");
        assertEquals(SETTING_URL, MapConfigUtil.getCommuteRoutesUrl());
        assertFalse(MapConfigUtil.isNewDropoffConfirm());
    }
}
