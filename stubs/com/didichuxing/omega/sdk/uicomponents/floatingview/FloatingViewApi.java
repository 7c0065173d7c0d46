// Stand-in for the Omega feedback UI SDK's floating view: there is no window here, so uninit
// writes a line to android.util.Log under "OmegaFeedback".
package com.didichuxing.omega.sdk.uicomponents.floatingview;

import android.util.Log;

public final class FloatingViewApi {

    private FloatingViewApi() {
    }

    public static void uninit() {
        Log.i("OmegaFeedback", "uninit");
    }
}
