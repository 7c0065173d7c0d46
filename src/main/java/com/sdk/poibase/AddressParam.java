/*
 * Holds the address request fields and turns them into the body map. The map starts from
 * CommonParam's common map, takes token and user_id from the host's provider when it has them, and
 * sets address_type last.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Map;

/**
 * Parameters of the address (common address) requests.
 */
public class AddressParam extends CommonParam {

    /**
     * Sent as address_type. HomeCompanyApi's rename relies on it to choose which common address
     * gets the new name.
     */
    public int addressType;
    public String sdkMapType;
    public RpcPoiBaseInfo targetAddress;
    public UserInfoProvider getUserInfoCallback;//用于获取用户信息

    /**
     * The common map plus the address type; token and user id from the callback replace the
     * field values when it returns non-empty text.
     */
    public Map<String, Object> toAddressParamMap(Context context) {
        Map<String, Object> paramsMap = buildCommonParams(context);
        // With no provider, any token and user_id stay as buildCommonParams left them.
        if (getUserInfoCallback != null) {
            // Each getter is called twice, once for the test and once for the value, so the
            // provider must return the same text both times.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                paramsMap.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                paramsMap.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // Put last, so it replaces any address_type already in the common map.
        paramsMap.put("address_type", addressType);
        return paramsMap;
    }
}
