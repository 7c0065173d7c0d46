// Stand-in for the device-info collector SDK: the app's version and id from its PackageManager.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** The app is known to the servers by its package name. */
    public static String getAppId(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
