/*
 * getLogger builds a new Logger on every call with nothing cached, while log writes a single line
 * with no Logger at all.
 */
package com.didi.sdk.log;

import android.util.Log;

/**
 * Hands out loggers by tag; every line goes to android.util.Log.
 */
public class LoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
