package com.didi.sdk.business.api.host;

/**
 * The host's current location, as AppHost.getLocation hands it out.
 */
public class LocationInfo {
}
