// Stand-in for the Omega feedback UI SDK's utilities: the Application of this process.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;

public final class SwarmUtil {

    private SwarmUtil() {
    }

    /** Null before the process has its Application. */
    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
