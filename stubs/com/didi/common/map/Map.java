// Stand-in for the map renderer SDK's Map: no drawing, it only keeps its camera (target, zoom).
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {
    private CameraPosition cameraPosition = new CameraPosition(null, 0);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
    }

    /**
     * The stand-in has no frames to draw, so the camera reaches its end at once and the callback
     * (if any) is told it finished.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.apply(cameraPosition);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Animations end at once here, so none is ever running when this is called.
     */
    public void stopAnimation() {
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
