// Stand-in for the device-info collector SDK: reads what it is asked from the Context.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class SafeCollector {

    private SafeCollector() {
    }

    public static String getAppPackage(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
