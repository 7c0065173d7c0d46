/*
 * Shares the latest location session list between the module that sets it and request builders
 * that read it. isEnabled tells whether the app holds any location permission at all.
 */
package com.sdk.poibase.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Holds the user's latest location session list (a JSON text the location module hands in).
 */
public final class LocationSessionHolder {

    /**
     * volatile, so a value set on one thread is seen by readers on other threads. It stays null
     * until the first set.
     */
    private static volatile String sessionList;

    private LocationSessionHolder() {
    }

    public static void setSessionList(String sessions) {
        // Replaces the whole text; a null argument clears it.
        sessionList = sessions;
    }

    public static String getSessionList() {
        return sessionList;
    }

    /**
     * Location sessions exist only while the app may read the location.
     */
    public static boolean isEnabled(Context context) {
        // A null context gives false, and either fine or coarse permission alone is enough to give
        // true.
        return context != null
                && (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
