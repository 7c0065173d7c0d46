// Stand-in for the device-info collector SDK: version name and code of the running application,
// which it finds itself, as it takes no Context.
package com.didichuxing.security.safecollector;

import android.app.Application;
import android.content.pm.PackageInfo;

public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppVersion() {
        return AppInfoCollector.getVersionName(application());
    }

    public static String getBuildVersion() {
        Application application = application();
        PackageInfo info = application == null ? null : AppInfoCollector.packageInfo(application);
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    /** The application of this process, as the framework's ActivityThread knows it. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
