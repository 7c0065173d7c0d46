/*
 * Covers GeoUtils: exact and near point comparison, POI location equality, spherical distance, and
 * the coordinate-system name for each map vendor. The poi helper is package-visible because
 * MapCameraUtilsTest also builds its POIs with it.
 */
package com.didi.sdk.map.common.base.poimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoUtilsTest {

    /**
     * Fills only base_info.lat and base_info.lng; no other RpcPoi field is set.
     */
    static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void pointsDistancesAndCoordinateSystems() {
        assertTrue(GeoUtils.isSameLatLng(new LatLng(39.9, 116.3), new LatLng(39.9, 116.3)));
        // isSameLatLng compares exactly: a difference of 0.000001 degrees in longitude already
        // counts as different.
        assertFalse(GeoUtils.isSameLatLng(new LatLng(39.9, 116.3), new LatLng(39.9, 116.300001)));
        assertTrue(GeoUtils.isSamePoiLocation(poi(39.9, 116.3), poi(39.9, 116.3)));
        // Two POIs at 0,0 are not treated as the same location, even though their coordinates are
        // identical.
        assertFalse(GeoUtils.isSamePoiLocation(poi(0, 0), poi(0, 0)));
        // One degree of latitude on the 6370693.5 m sphere.
        assertEquals(111189.6, GeoUtils.calculateDistance(116.3, 39, 116.3, 40), 0.5);
        // The GOOGLE vendor maps to "wgs84" and DIDI maps to "gcj02".
        assertEquals("wgs84", GeoUtils.getCoordinateSystem(MapVendor.GOOGLE));
        assertEquals("gcj02", GeoUtils.getCoordinateSystem(MapVendor.DIDI));
    }

    @Test
    public void nearLatLngToleranceIsPerAxis() {
        LatLng p = new LatLng(39.9, 116.3);
        // Each axis has its own tolerance: offsets of 0.000009 on both axes pass, while 0.00002 on
        // either axis alone fails.
        assertTrue(GeoUtils.isNearLatLng(p, new LatLng(39.900009, 116.299991)));
        assertFalse(GeoUtils.isNearLatLng(p, new LatLng(39.90002, 116.3)));
        assertFalse(GeoUtils.isNearLatLng(p, new LatLng(39.9, 116.30002)));
        // A null second point returns false and does not throw.
        assertFalse(GeoUtils.isNearLatLng(p, null));
    }
}
