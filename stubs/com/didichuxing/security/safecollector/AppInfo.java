// Stand-in for the device-info collector SDK: version name and code of the app that called
// SafeCollector.init, empty before that.
package com.didichuxing.security.safecollector;

import android.content.pm.PackageInfo;

public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppVersion() {
        return AppInfoCollector.getVersionName(SafeCollector.context);
    }

    public static String getBuildVersion() {
        PackageInfo info = SafeCollector.context == null ? null : AppInfoCollector.packageInfo(SafeCollector.context);
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }
}
