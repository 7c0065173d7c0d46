/*
 * Holds the caller, auth, locale and location fields shared by the SDK's request parameter
 * objects, and turns them into a flat key-value map for one request. The subclasses shown fill the
 * public fields, call buildCommonParams, then add or overwrite their own keys in the returned map.
 * The app version is read through a static cache shared by every instance, so the first call that
 * passes a non-null Context fixes it for the rest of the process.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.MapLocaleProvider;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {

    public String lang;
    public String accKey;
    public String token;
    public int accessKeyId;
    public int productid;
    public String mapType;
    public String callerId;
    public String coordinateType;//* 坐标类型(wgs84, gcj02, bd09, gcj02_amap)
    public String passengerType;
    public String phoneNum;
    public String requesterType;
    public String extendParam;
    public String userId;
    public boolean isGlobalRequest = false;

    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo searchTargetAddress;

    /**
     * Static, so it is shared by all instances; buildCommonParams fills it lazily and reads it
     * again only while it is still null or empty.
     */
    private static String appVersion; //全局缓存，之后不再重复获取

    /**
     * 通用参数
     */
    public Map<String, Object> buildCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();

        // With a null context and an empty cache, app_version below is put as null or empty, and
        // app_id is left out of the map entirely.
        if (TextUtils.isEmpty(appVersion) && context != null) {
            appVersion = AppInfoCollector.getVersionName(context.getApplicationContext());
        }
        if (context != null) {
            params.put("app_id", AppInfoCollector.getAppId(context.getApplicationContext()));
        }
        // Zero or negative ids count as unset, so the key is omitted.
        if (accessKeyId > 0) {
            params.put("access_key_id", accessKeyId);
        }
        params.put("api_version", "1.0.1");
        params.put("product_id", productid);
        params.put("acc_key", accKey);
        params.put("app_version", appVersion);
        params.put("platform", "2");
        params.put("map_type", mapType);
        // Global requests always report wgs84 and ignore coordinateType.
        params.put("coordinate_type", (isGlobalRequest) ? "wgs84" : coordinateType);
        params.put("requester_type", requesterType);

        String locale = MapLocaleProvider.getInstance().getLanguage();
        if (!TextUtils.isEmpty(locale)) {
            params.put("lang", locale);
        }

        if (!TextUtils.isEmpty(callerId)) {
            params.put("caller_id", callerId);
        } else {
            params.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            params.put("passenger_type", passengerType);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(extendParam)) {
            params.put("extend_param", extendParam);
            params.put("extend_params", extendParam);
        }
        if (currentAddress != null) {
            // These keys are written only when a current address exists; subclasses may overwrite
            // them afterwards.
            params.put("user_loc_lat", currentAddress.lat);
            params.put("user_loc_lng", currentAddress.lng);

        }
        // 选点坐标：优先搜索目标地址，其次当前地址，都没有时传 0
        if (searchTargetAddress != null) {
            params.put("select_lat", searchTargetAddress.lat);
            params.put("select_lng", searchTargetAddress.lng);
        } else if (currentAddress != null) {
            params.put("select_lat", currentAddress.lat);
            params.put("select_lng", currentAddress.lng);
        } else {
            params.put("select_lat", 0.0);
            params.put("select_lng", 0.0);
        }

        // Only a productid of exactly 666 adds this extra key, while sub_app_version below is
        // added for every product.
        if (productid == 666) {
            params.put("sub_app_version_60", "v1");
        }

        params.put("sub_app_version", "app_version_6_0");


        return params;
    }


}
