// Stand-in for the map renderer SDK's CameraUpdateFactory.
package com.didi.common.map.model;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, (double) zoom);
    }
}
