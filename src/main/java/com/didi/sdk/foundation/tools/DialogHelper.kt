/*
 * On the main thread the block finishes before showDialog returns; from any other thread it runs
 * later, once the main looper reaches the post.
 */
package com.didi.sdk.foundation.tools

import android.os.Handler
import android.os.Looper

/**
 * Runs code that shows a dialog or a tip on the main thread: at once when already there,
 * else posted to it.
 */
object DialogHelper {

    fun showDialog(show: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show()
        } else {
            Handler(Looper.getMainLooper()).post(show)
        }
    }
}
