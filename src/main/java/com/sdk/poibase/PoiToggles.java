/*
 * Reads the remote switches that decide optional content of POI requests.
 */
package com.sdk.poibase;

import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * Toggles of the POI requests.
 */
public final class PoiToggles {

    private static final String sessionListUploadKey = "map_poi_loc_session_list_upload";

    private PoiToggles() {
    }

    /**
     * Whether the pickup request may carry the user's location session list.
     */
    public static boolean isSessionListUploadEnabled() {
        // The toggle is looked up anew on every call; nothing is cached here.
        return ApolloSdk.getToggle(sessionListUploadKey).allow();
    }
}
