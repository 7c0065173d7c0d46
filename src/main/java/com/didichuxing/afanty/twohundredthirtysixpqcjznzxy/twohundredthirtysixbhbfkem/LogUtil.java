/*
 * Sends info and error messages to the Android log under the tag ParamKeys.OMEGA_SDK_TAG.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem;

import android.util.Log;

public class LogUtil {
    public static void info(String msg) {
        Log.i(ParamKeys.OMEGA_SDK_TAG, msg);
    }

    public static void error(String msg) {
        Log.e(ParamKeys.OMEGA_SDK_TAG, msg);
    }
}
