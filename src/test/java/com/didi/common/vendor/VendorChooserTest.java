/*
 * Checks VendorChooser's map vendor choice, tile flag and navigation feature against toggle
 * settings fed to ApolloSdk as JSON, where each toggle is an object with "allow" and an optional
 * "config". Hosts are simulated by wrapping the test application under another package name.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VendorChooserTest {

    /** The host application as seen under another package name. */
    private static Context app(final String pkg) {
        // getApplicationContext returns the wrapper itself, so code that switches to the
        // application context still sees the overridden package name.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return pkg;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    @After
    public void clearToggles() {
        // Toggles are global, so each test resets them to keep its settings from reaching the next
        // test.
        ApolloSdk.setToggles("{}");
    }

    @Test
    public void choosesVendorByPackageAndToggles() {
        // With the map type toggle on, the gsui package with no preference gets TENCENT, where
        // toggleOffDefaults expects DIDI. A DMAP_ONLY preference in the psnger package becomes
        // DIDI, and an unlisted host keeps its TENCENT preference.
        ApolloSdk.setToggles("{\"didimap_android_new_map_type_toggle\": {\"allow\": true},"
                + "\"hawaii_show_google_tile_toggle\": {\"allow\": false},"
                + "\"didimap_android_hwi_navi_feature_toggle\": {\"allow\": true, \"config\": {\"NAVI_FEATURE\": \"lane\"}}}");
        assertEquals(MapVendor.TENCENT, VendorChooser.chooseVendor(null, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.GOOGLE, VendorChooser.chooseVendor(MapVendor.DIDI, app("com.app99.driver")));
        assertEquals(MapVendor.GOOGLE, VendorChooser.chooseVendor(MapVendor.GOOGLE, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, VendorChooser.chooseVendor(MapVendor.DMAP_ONLY, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.TENCENT, VendorChooser.chooseVendor(MapVendor.TENCENT, app("org.example.host")));
        assertEquals(MapVendor.GOOGLE, VendorChooser.chooseVendor(MapVendor.DIDI, app("org.example.didiglobal")));
        // Setting the tile toggle's allow to false turns the tile off, and the navigation feature
        // is read from that toggle's config object.
        assertFalse(VendorChooser.isGoogleTileEnabled(app("com.sdu.didi.psnger")));
        assertEquals("lane", VendorChooser.getNaviFeature());
    }

    @Test
    public void toggleOffDefaults() {
        ApolloSdk.setToggles("{}");
        assertEquals(MapVendor.DIDI, VendorChooser.chooseVendor(null, app("com.sdu.didi.gsui")));
        // The provider app falls through to the default while its toggle is off.
        assertEquals(MapVendor.DIDI, VendorChooser.chooseVendor(null, app("com.didichuxing.provider")));
        assertEquals(MapVendor.GOOGLE, VendorChooser.chooseVendor(MapVendor.GOOGLE, app("com.didichuxing.provider")));
        // An unknown tile toggle counts as on for the passenger app only.
        assertTrue(VendorChooser.isGoogleTileEnabled(app("com.sdu.didi.psnger")));
        assertFalse(VendorChooser.isGoogleTileEnabled(app("com.sdu.didi.gsui")));
        // Without a navigation toggle, the feature is an empty string.
        assertEquals("", VendorChooser.getNaviFeature());
    }
}
