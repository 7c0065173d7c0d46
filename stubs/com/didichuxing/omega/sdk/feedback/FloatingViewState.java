// Stand-in for the Omega feedback UI SDK's floating-view state. The dynamic menu lives in the
// SDK's floating window, which is not here: clearing writes a line to android.util.Log.
package com.didichuxing.omega.sdk.feedback;

import android.util.Log;

public final class FloatingViewState {

    private static final FloatingViewState INSTANCE = new FloatingViewState();

    private FloatingViewState() {
    }

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void clearDynamicMenuItem() {
        Log.i(FeedbackActivator.TAG, "clearDynamicMenuItem");
    }
}
