// Stand-in for the device-info collector SDK: reads what it is asked from the Context and its
// PackageManager. init keeps the Context that AppInfo, which takes none, reads from.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class SafeCollector {

    static Context context;

    private SafeCollector() {
    }

    public static void init(Context context) {
        SafeCollector.context = context == null ? null : context.getApplicationContext();
    }

    public static String getAppPackage(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
