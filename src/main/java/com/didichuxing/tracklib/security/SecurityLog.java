package com.didichuxing.tracklib.security;

import android.util.Log;

/**
 * Every method writes only while LogSwitch.isEnabled() is true. Otherwise the message is dropped.
 */
public class SecurityLog {

    private static final String TAG = "SecurityChecker";

    /**
     * 记录verbose类型log
     *
     * @param msg 日志内容
     */
    public static void verbose(String msg) {
        // The one-argument overloads all log under the tag "SecurityChecker".
        verbose(TAG, msg);
    }

    /**
     * 记录verbose类型log
     *
     * @param msg 日志内容
     * @param tag 标识
     */
    public static void verbose(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.v(tag, msg);
        }
    }

    /**
     * 记录info类型log
     *
     * @param msg 日志内容
     */
    public static void info(String msg) {
        info(TAG, msg);
    }

    /**
     * 记录info类型log
     *
     * @param msg 日志内容
     * @param tag 标识
     */
    public static void info(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.i(tag, msg);
        }
    }

    /**
     * 记录debug类型log
     *
     * @param msg 日志内容
     */
    public static void debug(String msg) {
        debug(TAG, msg);
    }

    /**
     * 记录debug类型log
     *
     * @param msg 日志内容
     * @param tag 标识
     */
    public static void debug(String tag, String msg) {
        if (LogSwitch.isEnabled()) {
            Log.d(tag, msg);
        }
    }

    /**
     * 记录error类型log
     *
     * @param tag 标识
     * @param msg 日志内容
     */
    public static void error(String tag, String msg) {
        // A null throwable makes Log.e write only the message, with no stack trace.
        error(tag, msg, null);
    }

    /**
     * 记录error类型log
     *
     * @param tag       标识
     * @param msg       日志内容
     * @param throwable 异常信息
     */
    public static void error(String tag, String msg, Throwable throwable) {
        if (LogSwitch.isEnabled()) {
            Log.e(tag, msg, throwable);
        }
    }
}
