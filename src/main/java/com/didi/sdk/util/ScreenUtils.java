/*
 * Reads the current display width in pixels from the context's resources, so the value follows the
 * current orientation.
 */
package com.didi.sdk.util;

import android.content.Context;

public class ScreenUtils {

    /**
     * Width of the screen in pixels, from the context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
