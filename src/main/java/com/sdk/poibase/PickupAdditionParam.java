/*
 * Builds the two parameter maps for a pickup-point request. toPickupParamMap starts from the
 * common map and layers the device location fields on top. buildExtraMap carries the chosen POI as
 * a JSON string and, when allowed, the location session list. The two maps are built
 * independently, so a caller that needs both must call both methods, and neither method changes
 * this object's fields.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.location.LocationSessionHolder;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {


    /*** 请求附加参数*/
    public float userLocLat;
    public float userLocLng;
    public float locAccuracy;
    public String locProvider;
    /**
     * Stored as a double and sent unchanged under user_loc_timestamp, because the code applies no
     * unit conversion.
     */
    public double userLocTimestamp;

    public RpcPoi poiInfo;

    public String reqType;


    public static final String bubblePickupText = "bubble_pickup_text";

    public Map<String, Object> toPickupParamMap(Context context) {
        // The put calls below replace keys that the common map already set. As a result,
        // user_loc_lat and user_loc_lng always come from these float fields even when
        // currentAddress is set. For example, an unset userLocLat sends 0.0 in place of
        // currentAddress.lat.
        Map<String, Object> paramsMap = buildCommonParams(context);
        paramsMap.put("api_version", "1.0.1");
        paramsMap.put("user_loc_lat", userLocLat);
        paramsMap.put("user_loc_lng", userLocLng);
        paramsMap.put("loc_accuracy", locAccuracy);
        paramsMap.put("loc_provider", locProvider);
        paramsMap.put("user_loc_timestamp", userLocTimestamp);
        paramsMap.put("req_type", reqType);
        return paramsMap;
    }

    public HashMap<String, Object> buildExtraMap() {

        HashMap<String, Object> paramsMap = new HashMap<>();
        // poi_info is always present. It holds a JSON object string for a valid POI, the literal
        // "NULL" when poiInfo is null or its base info is invalid, and an empty string if building
        // the JSON throws.
        paramsMap.put("poi_info", poiInfoToJson(poiInfo));

        // 开关打开且有 session 数据时才上传
        String sessionList = LocationSessionHolder.getSessionList();
        // The holder is read before the toggle is checked, so it is queried even when upload is
        // off.
        if (PoiToggles.isSessionListUploadEnabled() && !TextUtils.isEmpty(sessionList)) {
            paramsMap.put("user_loc_session_list", sessionList);
        }

        return paramsMap;
    }

    /**
     * Serializes the POI's base fields into a flat JSON object. The start bubble, with its
     * optional top and bottom blocks, is nested under start_bubble_info only when the extended
     * info carries one.
     */
    private String poiInfoToJson(RpcPoi rpcPoi) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The null check sits inside the try, so every exit returns a string and callers never
            // get null.
            if (rpcPoi == null || !rpcPoi.isBaseInfoValid()) {
                return "NULL";
            }

            jsonObject.put("poi_id", rpcPoi.base_info.poi_id);
            jsonObject.put("displayname", rpcPoi.base_info.displayname);
            jsonObject.put("address", rpcPoi.base_info.address);
            jsonObject.put("addressAll", rpcPoi.base_info.addressAll);
            jsonObject.put("lat", rpcPoi.base_info.lat);
            jsonObject.put("lng", rpcPoi.base_info.lng);
            jsonObject.put("city_id", rpcPoi.base_info.city_id);
            jsonObject.put("city_name", rpcPoi.base_info.city_name);
            jsonObject.put("srctag", rpcPoi.base_info.srctag);
            jsonObject.put("coordinate_type", rpcPoi.base_info.coordinate_type);
            jsonObject.put("req_search_id", rpcPoi.base_info.searchId);
            jsonObject.put("walk_distance", rpcPoi.base_info.walkDistance);
            jsonObject.put("walk_time", rpcPoi.base_info.walkTime);
            jsonObject.put("confirm_pop_reason", rpcPoi.base_info.confirmPopReason);
            jsonObject.put("confirm_pop", rpcPoi.base_info.confirmPop);
            jsonObject.put("text_type", rpcPoi.base_info.textType);
            jsonObject.put("count_down_time", rpcPoi.base_info.countDownTime);
            if (rpcPoi.extend_info != null && rpcPoi.extend_info.startBubbleInfo != null) {
                JSONObject bubbleInfo = new JSONObject();
                StartBubbleInfo startBubbleInfo = rpcPoi.extend_info.startBubbleInfo;
                bubbleInfo.put("bubble_icon", startBubbleInfo.bubbleIcon);
                if (startBubbleInfo.bubbleTop != null) {
                    JSONObject bubbleTop = new JSONObject();
                    bubbleTop.put("content", startBubbleInfo.bubbleTop.content);
                    bubbleTop.put("content_color", startBubbleInfo.bubbleTop.contentColor);
                    bubbleTop.put("background_color", startBubbleInfo.bubbleTop.backgroundColor);
                    bubbleInfo.put("bubble_top", bubbleTop);
                }
                if (startBubbleInfo.bubbleBottom != null) {
                    JSONObject bubbleBottom = new JSONObject();
                    bubbleBottom.put("content", startBubbleInfo.bubbleBottom.content);
                    bubbleBottom.put("content_color", startBubbleInfo.bubbleBottom.contentColor);
                    bubbleBottom.put("background_color", startBubbleInfo.bubbleBottom.backgroundColor);
                    bubbleInfo.put("bubble_bottom", bubbleBottom);
                }
                jsonObject.put("start_bubble_info", bubbleInfo);
            }
        } catch (JSONException e) {
            // A failure partway through drops everything already written and returns an empty
            // string rather than a partial object.
            return "";
        }

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // Lists only the pickup fields; inherited CommonParam values are not printed.
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }


}
