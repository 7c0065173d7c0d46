/*
 * Wraps one tag and writes at the info level; the constructor is package-private, so instances
 * come from LoggerFactory.
 */
package com.didi.sdk.log;

import android.util.Log;

/**
 * Writes to android.util.Log under the tag it was made for.
 */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }
}
