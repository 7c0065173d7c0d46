/*
 * Collects first-occurrence times and values for app launch, map setup, first location, pin
 * requests and POI calls into one shared map, then sends them as a single analytics event. Callers
 * reach the one instance through getInstance and call the record methods as each stage happens.
 * Each record method writes its keys only while its guard key is still empty, so the first call
 * wins. reportEvent, which recordAnnotationUpdate also triggers, fills -1 for missing timing keys
 * and sends once; reset clears the map and allows one more send. Every instance method is
 * synchronized, so the map and the flag are guarded by the instance's monitor.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动及地图元素展示耗时打点
 */
public class LaunchTimeTracker {

    /**
     * The constants below are keys in timestamps and attribute names in the sent event, except
     * coldLaunchType and hotLaunchType, which are values meant for appLaunchType.
     */
    public static final String appLaunchType = "app_launch_type";

    public static final String coldLaunchType = "cold";

    public static final String hotLaunchType = "hot";

    public static final String appLaunchTime = "app_launch_time";

    public static final String splashStartTime = "splash_start_time";

    public static final String mainactivityCreateTime = "mainactivity_create_time";

    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";

    public static final String mapfragmentCreateTime = "mapfragment_create_time";

    public static final String mapShowTime = "map_show_time";//地图上屏时间

    public static final String mapCreateTime = "map_create_time";//地图创建完成

    public static final String mapInitializeTime = "map_initialize_time";

    public static final String mapVendor = "map_vendor";

    public static final String locFirstShowLng = "loc_first_show_lng";

    public static final String locFirstShowLat = "loc_first_show_lat";

    public static final String locFirstShowTime = "loc_first_show_time";

    public static final String locFirstErrCode = "loc_first_err_code";

    public static final String locFirstErrTime = "loc_first_err_time";

    public static final String locFirstCallbackTime = "loc_first_callback_time";

    public static final String pinRequestLng = "pin_request_lng";

    public static final String pinRequestLat = "pin_request_lat";

    public static final String pinRequestTime = "pin_request_time";

    public static final String pinResponseLng = "pin_response_lng";

    public static final String pinResponseLat = "pin_response_lat";

    public static final String pinResponseState = "pin_response_state";

    public static final String pinResponseTime = "pin_response_time";

    public static final String pinResultLat1 = "pin_result_lat1";

    public static final String pinResultLng1 = "pin_result_lng1";

    public static final String pinResultLat2 = "pin_result_lat2";

    public static final String pinResultLng2 = "pin_result_lng2";

    public static final String pinResultLat3 = "pin_result_lat3";

    public static final String pinResultLng3 = "pin_result_lng3";

    public static final String annotationUpdateLat = "annotation_update_lat";

    public static final String annotationUpdateLng = "annotation_update_lng";

    public static final String annotationUpdateTime = "annotation_update_time";

    public static final String productId = "productid";

    public static final String addProductidTime = "add_productid_time";

    /**
     * No record method here writes this key; it gets a value only through
     * recordTime(internalMapInitializedTime) or the -1 default in reportEvent.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";


    public static final String locationpoiRequestTime = "locationpoi_request_time";

    public static final String locationpoiResponseTime = "locationpoi_response_time";

    public static final String locationpoiResponseCode = "locationpoi_response_code";

    public static final String locStartTime = "loc_start_time";//定位开启

    public static final String mapviewAdjustCount = "mapview_adjust_count"; //移图次数

    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time"; //移图停止的时间

    public static final String bubbleShowTime = "bubble_show_time"; //气泡出现时间

    public static final String bubbleEtaShowTime = "bubble_eta_show_time"; //气泡预计到达时间出现时间

    public static final String bubbleEtaShowContent = "bubble_eta_show_content"; //气泡预计到达状态

    private LaunchTimeTracker() {
    }

    /**
     * Created lazily by getInstance and never replaced, so all callers share one map and one
     * reported flag.
     */
    private static LaunchTimeTracker instance;

    /**
     * Values have mixed types: Long times from currentTimeMillis or callers, Double coordinates,
     * Integer codes, a String launch type, and Integer -1 defaults.
     */
    private Map<String, Object> timestamps = new HashMap<>();

    /**
     * Set once reportEvent sends; only reset clears it, so later reports still add defaults but
     * send nothing.
     */
    private boolean reported = false;


    /**
     * Synchronized on the class so that two first callers cannot build two instances.
     */
    public static synchronized LaunchTimeTracker getInstance() {
        if (instance == null) {
            instance = new LaunchTimeTracker();
        }

        return instance;
    }

    /**
     * 打点简单的此时间的方法
     *
     * @param key
     */
    public synchronized void recordTime(final String key) {
        // Every call is logged, even when the key is already set and this new time is dropped.
        long timeStamp = System.currentTimeMillis();
        PoiBaseLog.log("Track", "%s=%s", key, timeStamp);
        // Uses containsKey, so a key holding -1 from reportEvent also blocks a new time; after a
        // report, recordTime(mapShowTime) logs the time but keeps -1.
        if (!timestamps.containsKey(key)) {
            timestamps.put(key, timeStamp);
        }
    }

    public synchronized void ensureCache() {
        if (timestamps == null) {
            return;
        }
    }

    /**
     * 冷启动 热启动标识
     *
     * @param launchType 冷启动或热启动
     */
    public synchronized void recordLaunchType(String launchType) {
        // Only the first launch type is kept: recordLaunchType("cold") and then
        // recordLaunchType("hot") leave cold with the first call's time.
        if (timestamps.get(appLaunchType) == null) {
            timestamps.put(appLaunchType, launchType);
            timestamps.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        // Guarded by the time key itself, so once reportEvent has filled -1 here this method skips
        // until reset; recordMapInitialize and recordMapShow behave the same way.
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, System.currentTimeMillis());
        }
    }

    /**
     * 记录地图提供商
     *
     * @param mapVendorCode 地图提供商
     */
    public synchronized void recordMapVendor(int mapVendorCode) {
        if (timestamps.get(mapVendor) == null) {
            timestamps.put(mapVendor, mapVendorCode);
        }
    }

    /**
     * 首次定位上屏的经纬度和时间
     *
     * @param lng
     * @param lat
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        // The longitude key guards all three writes, so latitude and time are stored only together
        // with it.
        if (timestamps.get(locFirstShowLng) == null) {
            timestamps.put(locFirstShowLng, lng);
            timestamps.put(locFirstShowLat, lat);
            timestamps.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * 请求经纬度
     *
     * @param lng
     * @param lat
     * @param requestTime
     */
    public synchronized void recordPinRequest(double lng, double lat, long requestTime) {
        if (timestamps.get(pinRequestLng) == null) {
            timestamps.put(pinRequestLng, lng);
            timestamps.put(pinRequestLat, lat);
            // The time comes from the caller, not the clock; because the guard is the longitude
            // key, a call after reportEvent still replaces the -1 default.
            timestamps.put(pinRequestTime, requestTime);
        }
    }

    /**
     * 设置pin点响应经纬度
     *
     * @param lng
     * @param lat
     * @param status
     * @param responseTime
     */
    public synchronized void recordPinResponse(double lng, double lat, int status, long responseTime) {
        // Only the first response is kept, with its status and the caller-supplied time.
        if (timestamps.get(pinResponseLng) == null) {
            timestamps.put(pinResponseLng, lng);
            timestamps.put(pinResponseLat, lat);
            timestamps.put(pinResponseState, status);
            timestamps.put(pinResponseTime, responseTime);
        }
    }

    /**
     * 设置移图结束的经纬度结果1
     *
     * @param lng
     * @param lat
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (timestamps.get(pinResultLat1) == null) {
            // Guarded by the latitude key; the three result slots are independent, and each keeps
            // its own first coordinates.
            timestamps.put(pinResultLat1, lat);
            timestamps.put(pinResultLng1, lng);
        }
    }

    /**
     * 设置移图结束的经纬度结果2
     *
     * @param lng
     * @param lat
     */
    public synchronized void recordPinResult2(double lng, double lat) {
        if (timestamps.get(pinResultLat2) == null) {
            timestamps.put(pinResultLat2, lat);
            timestamps.put(pinResultLng2, lng);
        }
    }

    /**
     * 设置移图结束的经纬度结果3
     *
     * @param lng
     * @param lat
     */
    public synchronized void recordPinResult3(double lng, double lat) {
        if (timestamps.get(pinResultLat3) == null) {
            timestamps.put(pinResultLat3, lat);
            timestamps.put(pinResultLng3, lng);
        }
    }

    /**
     * 更新上屏的经纬度
     *
     * @param lng
     * @param lat
     * @param updateTime
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long updateTime) {
        // Only the first update's coordinates and time are stored, but every call goes on to
        // reportEvent, which sends at most once until reset.
        if (timestamps.get(annotationUpdateLng) == null) {
            timestamps.put(annotationUpdateLng, lng);
            timestamps.put(annotationUpdateLat, lat);
            timestamps.put(annotationUpdateTime, updateTime);
        }

        //设置上屏时间进行上传埋点
        reportEvent();
    }

    /**
     * 埋点上记录产品id
     */
    public synchronized void recordProductId(int productIdValue) {
        // Stores the product id with the clock time it was first set; later ids are ignored.
        if (timestamps.get(productId) == null) {
            timestamps.put(productId, productIdValue);
            timestamps.put(addProductidTime, System.currentTimeMillis());
        }
    }

    /**
     * 定位失败码和时间
     *
     * @param errcode
     */
    public synchronized void recordLocFirstError(int errcode) {
        if (timestamps.get(locFirstErrCode) == null) {
            timestamps.put(locFirstErrCode, errcode);
            timestamps.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * locationpoi接口的response code
     *
     * @param errcode
     */
    public synchronized void recordLocationPoiResponse(int errcode) {
        // The parameter is named errcode but is stored as the locationpoi response code; only the
        // first one is kept, with its time.
        if (timestamps.get(locationpoiResponseCode) == null) {
            timestamps.put(locationpoiResponseCode, errcode);
            timestamps.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * 重置一整套sdk的埋点
     */
    public synchronized void reset() {
        // Clears every key, including -1 defaults, and allows one more send; nothing else lets
        // reportEvent send again.
        timestamps.clear();
        reported = false;
    }

    /**
     * 上传一整套sdk埋点
     */
    public synchronized void reportEvent() {

        // Missing timing keys get Integer -1, so the event always carries these ten; keys outside
        // this list, such as locFirstCallbackTime, appear only if recorded. The defaults are
        // written even when the event was already sent.
        if (timestamps.get(mapCreateTime) == null) {
            timestamps.put(mapCreateTime, -1);
        }
        if (timestamps.get(mapInitializeTime) == null) {
            timestamps.put(mapInitializeTime, -1);
        }
        if (timestamps.get(locFirstShowTime) == null) {
            timestamps.put(locFirstShowTime, -1);
        }
        if (timestamps.get(mapShowTime) == null) {
            timestamps.put(mapShowTime, -1);
        }
        if (timestamps.get(pinRequestTime) == null) {
            timestamps.put(pinRequestTime, -1);
        }
        if (timestamps.get(pinResponseTime) == null) {
            timestamps.put(pinResponseTime, -1);
        }
        if (timestamps.get(annotationUpdateTime) == null) {
            timestamps.put(annotationUpdateTime, -1);
        }
        if (timestamps.get(addProductidTime) == null) {
            timestamps.put(addProductidTime, -1);
        }
        if (timestamps.get(locFirstErrTime) == null) {
            timestamps.put(locFirstErrTime, -1);
        }
        if (timestamps.get(internalMapInitializedTime) == null) {
            timestamps.put(internalMapInitializedTime, -1);
        }
        // Sends the whole map as attributes of one map_element_show_time event with the network
        // type added, then blocks further sends until reset.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(timestamps);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }


}
