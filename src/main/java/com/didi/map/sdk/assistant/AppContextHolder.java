/*
 * Keeps one process-wide application context that any thread can set and read.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

/**
 * 简单的 Application Context 持有者。
 */
public class AppContextHolder {
    private static volatile Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        // A null argument is ignored, so the earlier context stays.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
