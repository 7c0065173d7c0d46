/*
 * Geographic helpers on latitude and longitude in degrees: a tolerance-based nearness test, exact
 * equality for points and for POI base info, a great-circle distance, and a
 * vendor-to-coordinate-system name. All methods are static and stateless. isSamePoiLocation builds
 * LatLng values and delegates to isSameLatLng, and isNearLatLng relies on the private tolerance
 * check.
 */
package com.didi.sdk.map.common.base.poimap;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * Latitude and longitude must each differ by no more than about 1e-5 degrees. For example,
     * points 0.000008 apart are near and points 0.00002 apart are not. A null argument on either
     * side returns false.
     */
    public static boolean isNearLatLng(LatLng locationPoint, LatLng markerPoint) {
        if (locationPoint != null && markerPoint != null) {
            if (isWithinTolerance(locationPoint.latitude, markerPoint.latitude) &&
                    isWithinTolerance(locationPoint.longitude, markerPoint.longitude)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 比较是否相同的经纬度
     */
    public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        // Uses exact double equality with no tolerance; a null on either side returns false.
        if ((latLng1 != null)
                && (latLng2 != null)
                && (latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude)) {
            return true;
        }
        return false;
    }

    /**
     * 判断与上个请求与本次poi地址经纬度是否相同
     */
    public static boolean isSamePoiLocation(RpcPoi poi, RpcPoi lastPoi) {
        // A null POI, or one failing isBaseInfoValid, returns false before base_info is read, so
        // two invalid POIs never count as the same.
        if (poi == null || !poi.isBaseInfoValid() || lastPoi == null || !lastPoi.isBaseInfoValid()) {
            return false;
        }

        LatLng latLng = new LatLng(poi.base_info.lat, poi.base_info.lng);

        LatLng lastLatLng = new LatLng(lastPoi.base_info.lat, lastPoi.base_info.lng);

        return isSameLatLng(latLng, lastLatLng);
    }

    private static boolean isWithinTolerance(double value1, double value2) {
        // 10e-6 equals 1e-5; it is a float literal widened to double, so a difference of exactly
        // 1e-5 may fall just outside the tolerance.
        double toleranceScale = 10e-6f;
        return Math.abs(value1 - value2) <= toleranceScale;
    }

    private static double EARTH_RADIUS_METERS = 6370693.5;
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * Uses the spherical law of cosines: it computes the cosine of the central angle, then
     * multiplies its acos by the radius to get the arc length. Each point takes longitude before
     * latitude. Identical points give cosA near 1 and a distance near 0.
     */
    public static double calculateDistance(double lngA, double latA, double lngB, double latB) { //角度形式的坐标
        // 转换成弧度
        double radLatA = DEG_TO_RAD * latA;
        double radLatB = DEG_TO_RAD * latB;
        double radLngA = DEG_TO_RAD * lngA;
        double radLngB = DEG_TO_RAD * lngB;
        double cosA = Math.sin(radLatA) * Math.sin(radLatB) + Math.cos(radLatA) * Math.cos(radLatB) * Math.cos(radLngA - radLngB);
        // Rounding can push cosA slightly past ±1, where Math.acos returns NaN; clamping keeps the
        // result finite.
        if (cosA > 1) {
            cosA = 1f;
        } else if (cosA < -1) {
            cosA = -1f;
        }

        return EARTH_RADIUS_METERS * Math.acos(cosA);
    }

    public static String getCoordinateSystem(MapVendor vendor) {
        // Only MapVendor.GOOGLE maps to "wgs84"; every other vendor, and null, gets "gcj02".
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
