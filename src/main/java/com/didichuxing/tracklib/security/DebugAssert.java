/*
 * Turns checks on only when the app's ApplicationInfo carries FLAG_DEBUGGABLE; a failed check then
 * throws AssertionError or shows a short toast, and otherwise nothing happens.
 */
package com.didichuxing.tracklib.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.didichuxing.tracklib.SecurityTracker;

/**
 * for debug mode only
 */

public class DebugAssert {

    private static boolean debuggable = false;

    public static void init(Context context) {

        try {
            // Any Throwable, such as one from a null context, leaves debuggable false; until init
            // succeeds, both check methods do nothing.
            debuggable = (context.getApplicationInfo() != null)
                && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Throwable t) {
        }

    }

    public static void assertTrue(boolean b, String message) {
        if (debuggable && !b) {
            throw new AssertionError(message);
        }
    }

    public static void showAssertToast(boolean b, String message) {

        // The toast uses the tracker's own context and is skipped if the tracker instance or its
        // context is null.
        if (debuggable && !b && SecurityTracker.getInstance() != null) {
            final Context ctx = SecurityTracker.getInstance().getContext();
            if (ctx == null)
                return;

            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
    }

}
