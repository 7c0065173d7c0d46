// Stand-in for the map renderer SDK's CameraUpdate: a new target, with a new zoom or the current one.
package com.didi.common.map.model;

public class CameraUpdate {
    private final LatLng target;
    private final Double zoom;

    CameraUpdate(LatLng target, Double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target, zoom != null ? zoom : current.zoom);
    }
}
