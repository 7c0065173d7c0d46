// Stand-in for the Omega feedback UI SDK's activator. The dynamic menu comes from the feedback
// server, which is not here: loading writes the request to android.util.Log under "OmegaFeedback".
package com.didichuxing.omega.sdk.feedback;

import android.content.Context;
import android.util.Log;

public final class FeedbackActivator {

    public static final String TAG = "OmegaFeedback";

    private FeedbackActivator() {
    }

    public static void loadDynamicMenu(Context context) {
        Log.i(TAG, "loadDynamicMenu " + (context == null ? null : context.getPackageName()));
    }
}
