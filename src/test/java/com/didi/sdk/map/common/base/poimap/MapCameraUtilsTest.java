/*
 * Moves a Map camera with MapCameraUtils and reads the resulting target and zoom back, then checks
 * that selectMarkerDelayed runs an Operation only after its delay and only when the camera is
 * still near the POI at that time. Time is advanced with the Robolectric main looper. The executed
 * counter is the only record of which operations ran.
 */
package com.didi.sdk.map.common.base.poimap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.operation.model.Operation;
import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MapCameraUtilsTest {
    private final Map map = new Map();
    /**
     * Incremented by each stub operation's execute, so a value of 1 means exactly one of the three
     * delayed selections ran.
     */
    private int executed;

    /**
     * canExecute is fixed per stub, which lets a test separate the operation's own veto from the
     * camera-position check.
     */
    private Operation operation(final RpcPoi poi, final boolean canExecute) {
        return new Operation() {
            public RpcPoi getPoi() {
                return poi;
            }

            public boolean canExecute() {
                return canExecute;
            }

            public void execute() {
                executed++;
            }
        };
    }

    private void assertCamera(LatLng target, double zoom) {
        assertEquals(target, map.getCameraPosition().target);
        assertEquals(zoom, map.getCameraPosition().zoom, 1e-6);
    }

    @Test
    public void cameraEndsWhereAsked() {
        LatLng a = new LatLng(39.9, 116.3);
        LatLng b = new LatLng(31.2, 121.5);
        // With these two flags the camera ends at zoom 18.
        MapCameraUtils.moveMapCenterWithZoom(map, a, false, true);
        assertCamera(a, 18);
        // moveMapCenter changes only the target and keeps the previous zoom of 18.
        MapCameraUtils.moveMapCenter(map, b);
        assertCamera(b, 18);
        MapCameraUtils.moveMapCenterWithZoomValue(map, a, true, 16.5f);
        assertCamera(a, 16.5);
        // A zoom value of 0 is not applied; the camera ends at zoom 15.
        MapCameraUtils.moveMapCenterWithZoomValue(map, b, true, 0);
        assertCamera(b, 15);
        // The target moves and the zoom stays at 15, which is the same as before, so this call
        // alone does not show whether it sets or keeps the zoom.
        MapCameraUtils.moveMapCenterSimple(map, a, true);
        assertCamera(a, 15);
        // With the flag false, the given zoom of 12.5 is still applied along with the move.
        MapCameraUtils.moveMapCenterWithZoomValue(map, b, false, 12.5f);
        assertCamera(b, 12.5);
    }

    @Test
    public void selectMarkerDelayedRunsOnlyWhileCameraIsOnPoi() {
        RpcPoi poi = GeoUtilsTest.poi(39.9, 116.3);
        // The camera is 0.000005 degrees from the POI in latitude, which is within the per-axis
        // tolerance of isNearLatLng.
        MapCameraUtils.moveMapCenterSimple(map, new LatLng(39.900005, 116.3), false);
        MapCameraUtils.selectMarkerDelayed(map, new HpCommonPoiMarker(), operation(poi, true), 300);
        // At 299 ms nothing has run; one more millisecond reaches the 300 ms delay and the
        // operation runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, executed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, executed);

        MapCameraUtils.selectMarkerDelayed(map, new HpCommonPoiMarker(), operation(poi, true), 100);
        // The camera moves 0.0001 degrees away before the 100 ms delay expires, so the operation
        // is skipped: the position is checked when the delay fires, not when it is scheduled.
        MapCameraUtils.moveMapCenterSimple(map, new LatLng(39.9001, 116.3), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, executed);

        // This POI matches the camera position exactly, so the operation is blocked only by
        // canExecute returning false.
        MapCameraUtils.selectMarkerDelayed(map, new HpCommonPoiMarker(), operation(GeoUtilsTest.poi(39.9001, 116.3), false), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, executed);
    }
}
