/*
 * Sends debug and error lines to logcat under one fixed tag.
 */
package com.didi.speech.res.util

import android.util.Log

object ResLogger {

    private const val TAG = "SpeechRes"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
