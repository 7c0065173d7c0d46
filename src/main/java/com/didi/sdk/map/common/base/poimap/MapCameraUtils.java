/*
 * Moves the map camera to a target point, either instantly with moveCamera or animated with
 * animateCamera using a duration of 100. It can also select a marker after a delay and then run an
 * Operation if the camera sits on that operation's POI. Each move method returns early on a null
 * map or point and calls stopAnimation first, so a running camera animation does not compete with
 * the new move. The move methods differ only in whether and how they set zoom. selectMarkerDelayed
 * uses GeoUtils.isNearLatLng to compare the POI with the camera center.
 */
package com.didi.sdk.map.common.base.poimap;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.operation.model.Operation;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

/**
 * <pre>
 *     desc   :  地图相机位置变更相关
 * </pre>
 */
public class MapCameraUtils {
    private static final String LOG_TAG = MapCameraUtils.class.getSimpleName();

    /**
     * Animated move that keeps the current zoom.
     */
    public static void moveMapCenter(final Map map, final LatLng latLng) {
        moveMapCenterWithZoom(map, latLng, true, false);
    }

    /**
     * anim chooses animateCamera over moveCamera. zoom set to true sets level 18, and false keeps
     * the current zoom. The animated branch logs the camera target read just before and just after
     * the animate call.
     */
    public static void moveMapCenterWithZoom(final Map map, final LatLng latLng, boolean anim, boolean zoom) {
        if (latLng == null || map == null) {
            return;
        }

        map.stopAnimation();
        if (!anim) {
            if (zoom) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            LoggerFactory.getLogger(LOG_TAG).info("animateCamera " + latLng);

            LatLng latLngbefore = map.getCameraPosition().target;
            LoggerFactory.getLogger(LOG_TAG).info("map center before moveCamera:" + latLngbefore);
            if (zoom) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }

            LatLng latLngAfter = map.getCameraPosition().target;
            LoggerFactory.getLogger(LOG_TAG).info("map center after moveCamera:" + latLngAfter);
        }
    }

    /**
     * A positive zoomValue is used as given. Zero or a negative value falls back to 18 for an
     * instant move but 15 for an animated one, so the two branches end at different levels for the
     * same input.
     */
    public static void moveMapCenterWithZoomValue(final Map map, final LatLng latLng, boolean anim, float zoomValue) {
        if (latLng == null || map == null) {
            return;
        }

        map.stopAnimation();
        if (!anim) {
            if (zoomValue > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
        } else {
            LatLng latLngbefore = map.getCameraPosition().target;
            if (zoomValue > 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
            }

            PoiBaseLog.log(LOG_TAG, "map center before moveCamera--target：" + latLngbefore + "--- latLng：" + latLng);
        }
    }

    /**
     * Recenters without changing zoom; the animated branch logs the previous target and the
     * destination.
     */
    public static void moveMapCenterSimple(final Map map, final LatLng latLng, boolean anim) {
        if (latLng == null || map == null) {
            return;
        }

        map.stopAnimation();
        if (!anim) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            LatLng latLngBefore = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            PoiBaseLog.log(LOG_TAG, "map center before moveCamera--target：" + latLngBefore + "--- latLng：" + latLng);
        }
    }

    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker poiMarker, final Operation operation, long delay) {
        // The selection runs on the UI thread after delay; if poiMarker is null, the posted task
        // does nothing.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.select(new CommonPoiSelectMarkerView.OnSelectListener() {
                        @Override
                        public void onSelect() {
                            // Runs when the marker reports selection, and dereferences operation,
                            // its POI and map, so all must be non-null by then. The operation
                            // executes only if the camera center is within the isNearLatLng
                            // tolerance of the POI and canExecute() agrees. If the camera has
                            // moved away in the meantime, the operation is skipped.
                            LatLng poiLatLng = new LatLng(operation.getPoi().base_info.lat, operation.getPoi().base_info.lng);
                            LatLng centerLatLng = map.getCameraPosition().target;
                            if (centerLatLng != null && GeoUtils.isNearLatLng(poiLatLng, centerLatLng) && operation.canExecute()) {
                                operation.execute();
                            }
                        }
                    });
                }

            }
        }, delay);
    }
}
