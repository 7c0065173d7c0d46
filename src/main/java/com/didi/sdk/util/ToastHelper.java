/*
 * Shows a resource string as a short Toast and builds a new Toast on every call, so quick repeats
 * each show in turn.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; call on the main thread.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
