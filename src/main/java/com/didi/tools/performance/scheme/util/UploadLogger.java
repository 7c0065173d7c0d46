/*
 * A single eagerly built instance that sends info and error lines to logcat at the matching level,
 * under whatever tag each caller passes.
 */
package com.didi.tools.performance.scheme.util;

import android.util.Log;

/**
 * 启动时间上报日志, written to logcat under the caller's tag.
 */
public class UploadLogger {

    private static final UploadLogger INSTANCE = new UploadLogger();

    private UploadLogger() {
    }

    public static UploadLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
