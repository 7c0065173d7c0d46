/*
 * Both methods write to the Android log under the fixed tag BusinessLog. info logs at info level;
 * error puts the caller's tag in front of the message, separated by a space, and attaches the
 * throwable.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log: one shared instance, written under its own tag with no switch.
 */
public final class Logger {

    private static final String TAG = "BusinessLog";

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void error(String tag, String msg, Throwable throwable) {
        Log.e(TAG, tag + " " + msg, throwable);
    }
}
