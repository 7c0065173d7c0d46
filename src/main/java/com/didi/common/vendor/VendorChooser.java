/*
 * Picks the map vendor for the running app from its package name. A few packages consult remote
 * feature toggles, and any other package gets the caller's default. Static helpers also read
 * toggles for the map type, the navigation feature string and Google tiles. Nothing is cached, so
 * every call recomputes the result from the package and the current toggle state.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class VendorChooser {
    private static final String TOGGLE_PASSENGER_MAPTYPE = "didimap_android_passenger_maptype_toggle";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String TENCENT_NAME = "tencent";
    private static final String DIDI_NAME = "didi";
    private static final String DIDIGLOBAL_NAME = "didiglobal";

    /**
     * These app package names are compared with the host app's package in chooseVendor and
     * isGoogleTileEnabled.
     */
    private static final String PKG_PROVIDER = "com.didichuxing.provider";
    private static final String PKG_DRIVER = "com.didiglobal.driver";
    private static final String PKG_DRIVER_AU = "com.didiglobal.driver.au";
    private static final String PKG_PSNGER = "com.sdu.didi.psnger";
    private static final String PKG_GSUI = "com.sdu.didi.gsui";
    private static final String PKG_GSUI_TW = "com.sdu.didi.gsui.tw";
    private static final String PKG_GSUI_JP = "com.sdu.didi.gsui.jp";
    private static final String PKG_GSUI_HK = "com.sdu.didi.gsui.hk";
    private static final String PKG_APP99_PAX = "com.app99.pax";
    private static final String PKG_APP99_DRIVER = "com.app99.driver";
    private static final String PKG_DEMO = "com.didichuxing.map.maprouter.demo";
    private static final String PKG_DEMO_GLOBAL = "com.didichuxing.map.maprouter.demo.global";
    private static final String PKG_DEMO_TW = "com.didichuxing.map.maprouter.demo.tw";
    private static final String PKG_DEMO_JP = "com.didichuxing.map.maprouter.demo.jp";
    private static final String PKG_DEMO_HK = "com.didichuxing.map.maprouter.demo.hk";
    private static final String PKG_SHARETRACK = "com.didi.sharetrack";

    private static final String TOGGLE_SOFA_DRIVER_DIDI_MAP = "sofa_driver_didi_map";
    private static final String TOGGLE_HAWAII_GOOGLE_TILE = "hawaii_show_google_tile_toggle";

    private static final String TOGGLE_MAP_TYPE = "didimap_android_map_type_toggle";
    // toggle: 选腾讯地图 toggle
    private static final String TOGGLE_NEW_MAP_TYPE = "didimap_android_new_map_type_toggle";
    // toggle: 导航功能配置 toggle
    private static final String TOGGLE_HWI_NAVI_FEATURE = "didimap_android_hwi_navi_feature_toggle";

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    private static final String TOGGLE_HWI_NAVI_BOBAO = "didimap_android_hwi_navi_bobao_toggle";
    private static final String TOGGLE_PSGER_NEW_MAPTYPE = "didimap_android_psger_new_maptype_toggle";


    /**
     * The branches are checked in order and the first match wins. Packages that return nothing
     * from their branch fall through to the default handling at the end.
     */
    public static MapVendor chooseVendor(MapVendor defaultVendor, Context ctx) {
        String pkgName = "";
        // Without a usable context, pkgName stays empty. It then matches none of the branches, so
        // the result is defaultVendor, or DIDI if that is null.
        if (ctx != null && ctx.getApplicationContext() != null) {
            pkgName = SafeCollector.getAppPackage(ctx.getApplicationContext());
        }

        if (pkgName.equals(PKG_PSNGER)) {
            // In the passenger app only GOOGLE is passed through. Every other default, including
            // DMAP_ONLY and null, becomes DIDI.
            if (defaultVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (defaultVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }

            return MapVendor.DIDI;
        } else if (pkgName.equals(PKG_GSUI)) {
            // The result follows the toggle's live state, so it can change between calls.
            if (ApolloSdk.getToggle(TOGGLE_NEW_MAP_TYPE).isOn()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PKG_PROVIDER.equals(pkgName)) {
            // When this toggle is off, there is no return here, and the provider app gets the
            // default handling at the end.
            if (ApolloSdk.getToggle(TOGGLE_SOFA_DRIVER_DIDI_MAP).isOn()) {
                return MapVendor.DIDI;
            }
        } else if (PKG_APP99_PAX.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_APP99_DRIVER.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_GSUI_TW.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_DEMO.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (PKG_GSUI_JP.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_GSUI_HK.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (PKG_DEMO.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (PKG_DEMO_TW.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_DEMO_JP.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_DEMO_HK.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (PKG_DRIVER.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_DEMO_GLOBAL.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (PKG_DRIVER_AU.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (pkgName.indexOf(DIDIGLOBAL_NAME) > 0) {
            return MapVendor.GOOGLE;
        }  else if (PKG_SHARETRACK.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        // A null default never reaches the caller. It becomes DIDI here.
        if (defaultVendor == null) {
            return MapVendor.DIDI;
        }

        return defaultVendor;
    }

    public static boolean isMapTypeToggleOn() {
        return ApolloSdk.getToggle(TOGGLE_MAP_TYPE).isOn();
    }

    /**
     * Always returns true, whatever the package or toggles.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns an empty string when the toggle is off. When it is on, it returns the config value
     * for NAVI_FEATURE_KEY, with an empty string as the fallback, cast to String.
     */
    public static String getNaviFeature() {
        ApolloToggle toggle = ApolloSdk.getToggle(TOGGLE_HWI_NAVI_FEATURE);
        if (toggle.isOn()) {
            return (String) toggle.getConfig().getValue(NAVI_FEATURE_KEY, "");
        } else {
            return "";
        }
    }

    /**
     * Only the passenger app consults the toggle. A null context, an empty package name and every
     * other package all give false.
     */
    public static boolean isGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String pkgName = "";
        if (context != null && context.getApplicationContext() != null) {
            pkgName = SafeCollector.getAppPackage(context.getApplicationContext());
        }

        if (pkgName.equals(PKG_PSNGER)) {
            return ApolloSdk.getToggle(TOGGLE_HAWAII_GOOGLE_TILE, true).isOn();
        }
        return false;
    }
}
