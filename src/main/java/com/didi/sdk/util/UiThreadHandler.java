/*
 * One shared Handler on the main looper; postDelayed returns false when the message cannot be
 * queued, for example after the looper has quit.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main (UI) thread.
 */
public class UiThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }
}
