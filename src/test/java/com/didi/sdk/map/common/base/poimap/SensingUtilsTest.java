/*
 * Checks SensingUtils range decisions and ApolloMapLevels zoom levels against toggle JSON
 * installed with ApolloSdk.setToggles. A range is a toggle rate multiplied by the screen width,
 * and the rate is chosen by drag count and sensing type. Each test starts from an empty toggle
 * set, so the last test sees only the built-in defaults.
 */
package com.didi.sdk.map.common.base.poimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A width of 1000 dp at mdpi density gives a 1000 px screen, so a rate of r accepts distances up
 * to 1000 times r.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h1500dp-mdpi")
public class SensingUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearToggles() {
        // Runs before every test so that toggles from one test cannot change another test's
        // ranges.
        ApolloSdk.setToggles("{}");
    }

    @Test
    public void sensingRangeFollowsToggleRates() {
        ApolloSdk.setToggles("{\"map_dropoff_confirm_dragmap\": {\"allow\": true, \"experiment\":"
                + " {\"max_range\": \"0.0625\", \"middle_range\": \"0.03125\"}},"
                + "\"map_alter_pickup_point_510\": {\"allow\": true, \"experiment\": {}}}");
        // Screen width 1000 px: rate 0.0625 accepts up to 62.5.
        assertTrue(SensingUtils.isWithinSensingRange(62, 0, context, SensingUtils.DESTINATION_SENSING_TYPE));
        // 63 px is past the 62.5 px limit.
        assertFalse(SensingUtils.isWithinSensingRange(63, 0, context, SensingUtils.DESTINATION_SENSING_TYPE));
        // After one drag with no sensing type, middle_range applies: 0.03125 of 1000 px is 31.25,
        // so 31 passes and 32 fails.
        assertTrue(SensingUtils.isWithinSensingRange(31, 1, context, null));
        assertFalse(SensingUtils.isWithinSensingRange(32, 1, context, null));
        // After five drags the destination range has shrunk below 11 px.
        assertFalse(SensingUtils.isWithinSensingRange(11, 5, context, SensingUtils.DESTINATION_SENSING_TYPE));
        // Sync departure: min_range defaults to 0.00 after two drags.
        assertTrue(SensingUtils.isWithinSensingRange(0, 2, context, SensingUtils.SYNC_DEPARTURE_SENSING_TYPE));
        // 1 px is already past the zero range.
        assertFalse(SensingUtils.isWithinSensingRange(1, 2, context, SensingUtils.SYNC_DEPARTURE_SENSING_TYPE));
        // A negative distance is always rejected.
        assertFalse(SensingUtils.isWithinSensingRange(-1, 0, context, null));
    }

    @Test
    public void levelsFromToggles() {
        // normal_maplevel and show_poi_maplevel are set here; min_maplevel is left out on purpose,
        // to test its fallback.
        ApolloSdk.setToggles("{\"map_dropoff_confirm_bestview_maplevel_Android\": {\"allow\": true, \"experiment\":"
                + " {\"normal_maplevel\": 16.5}},"
                + "\"map_dropoff_confirm_overlay_maplevel_Android\": {\"allow\": true, \"experiment\": {\"show_poi_maplevel\": 13}}}");
        assertEquals(16.5f, ApolloMapLevels.getBestViewLevel("normal_maplevel"), 0);
        // A key missing from the experiment falls back to its default of 14.
        assertEquals(14f, ApolloMapLevels.getBestViewLevel("min_maplevel"), 0);
        assertEquals(13f, ApolloMapLevels.getOverlayLevel(), 0);
    }

    @Test
    public void toggleOffDefaults() {
        assertEquals(17f, ApolloMapLevels.getBestViewLevel("normal_maplevel"), 0);
        assertEquals(14f, ApolloMapLevels.getBestViewLevel("min_maplevel"), 0);
        // An unknown key, here the empty string, gets the same 17 as normal_maplevel.
        assertEquals(17f, ApolloMapLevels.getBestViewLevel(""), 0);
        assertEquals(15f, ApolloMapLevels.getOverlayLevel(), 0);
        assertFalse(ApolloMapLevels.isFoldStrategyEnabled());
        // With no toggles, both adsorb rates are 0.05 at three drags, which is 50 px on this
        // screen.
        assertEquals(0.05f, ApolloMapLevels.getAdsorbRateByDragTimes(3), 0);
        assertEquals(0.05f, ApolloMapLevels.getSyncDepartureAdsorbRate(3), 0);
        // 50 px is exactly 0.05 times 1000 and passes, while 51 px fails.
        assertTrue(SensingUtils.isWithinSensingRange(50, 3, context, SensingUtils.SYNC_DEPARTURE_SENSING_TYPE));
        assertFalse(SensingUtils.isWithinSensingRange(51, 3, context, SensingUtils.DESTINATION_SENSING_TYPE));
    }
}
