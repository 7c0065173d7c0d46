/*
 * Writes POI debug messages at debug level, with an optional printf-style form.
 */
package com.sdk.poibase;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the POI modules, written to android.util.Log.
 */
public final class PoiBaseLog {

    private PoiBaseLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Formats with Locale.US, so numbers look the same on every device; for example, %.1f of 1.5
     * always gives 1.5, never 1,5.
     */
    public static void log(String tag, String format, Object... args) {
        log(tag, String.format(Locale.US, format, args));
    }
}
