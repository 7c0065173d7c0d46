// Stand-in for the map renderer SDK's CameraPosition: where the camera looks (target) and its zoom.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
