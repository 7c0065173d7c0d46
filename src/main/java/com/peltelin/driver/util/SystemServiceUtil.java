/*
 * Passes the name to Context.getSystemService; the result is untyped, so callers cast it, and an
 * unknown name gives null.
 */
package com.peltelin.driver.util;

import android.content.Context;

public class SystemServiceUtil {

    /**
     * The system service of that name, as Context.getSystemService gives it.
     */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
