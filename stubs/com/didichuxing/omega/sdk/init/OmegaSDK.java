// Stand-in for the Omega tracking SDK: each event is written to android.util.Log under the tag
// "Omega" as its name and attributes, where a test reads it back.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class OmegaSDK {

    public static final String TAG = "Omega";

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Log.i(TAG, eventId + " " + (attrs == null ? "{}" : new TreeMap<String, Object>(attrs)));
    }
}
