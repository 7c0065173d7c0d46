/*
 * Success and failure toasts look the same: both go through show, which makes a short toast on the
 * application context, fetched from ContextProviderService again for each toast.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

/**
 * Shows short toasts over the application context.
 */
public final class ToastServiceProvider {

    private static final ToastServiceProvider INSTANCE = new ToastServiceProvider();

    private ToastServiceProvider() {
    }

    public static ToastServiceProvider getInstance() {
        return INSTANCE;
    }

    public void showSuccessToast(String text) {
        show(text);
    }

    public void showFailToast(String text) {
        show(text);
    }

    private void show(String text) {
        // Toast needs a thread with a Looper, so a call from a background thread without one
        // throws.
        Toast.makeText(ContextProviderService.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
