/*
 * Builds the shared request parameter map for address requests and guards against incomplete
 * AddressParam or PoiSelectParam input. buildCommonParams fills in the caller's map, or a new one,
 * with app, channel, time and language fields. Each check method tests its fields in a fixed order
 * and throws AddressException at the first missing one, so the message names only the first
 * failure. The channel id is read once when the class loads and reused on every call.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.MapLocaleProvider;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.sdk.address.address.AddressException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;

/**
 * Address parameter utility class for building common params and validating address params.
 */
public class AddressParamUtil {

    /**
     * Set once in the static initializer, so every map built by buildCommonParams carries the same
     * channel for the life of the class.
     */
    private static String channelId = SystemUtil.getChannelId();

    /**
     * When params is non-null the same instance is changed and returned, so the caller's map gains
     * the keys. Existing channel, datatype, time and lang entries are overwritten. appversion is
     * written only when context is non-null, so a prior appversion survives a null context.
     */
    public static HashMap<String, Object> buildCommonParams(Context context,
                                                            HashMap<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (context != null) {
            // The version is looked up with the application context, not the context passed in.
            String appVersion = AppInfoCollector.getAppVersion(context.getApplicationContext());
            params.put("appversion", appVersion);
        }
        params.put("channel", channelId);
        params.put("datatype", 1);
        // Wall-clock milliseconds taken at build time, so two calls made a moment apart carry
        // different time values.
        params.put("time", System.currentTimeMillis());
        params.put("lang", MapLocaleProvider.getInstance().getLanguage());

        return params;
    }

    private static String filterPrintable(String str) {
        char[] oldChar = str.toCharArray();
        char[] newChar = new char[oldChar.length];
        char c;
        int size = 0;
        for (int position = 0; position < oldChar.length; position++) {
            c = oldChar[position];
            if (c > 31 && c < 127) {
                newChar[size] = oldChar[position];
                size++;
            }
        }
        return new String(newChar, 0, size);
    }

    /**
     * Checks only that the param and its targetAddress are present; no other field is inspected.
     */
    public static void checkAddressParam(AddressParam addressParam) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
        if (addressParam.targetAddress == null) {
            throw new AddressException("AddressParam.targetAddress is null");
        }
    }

    public static void checkNotNullParam(AddressParam addressParam) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so an empty sdkMapType also fails with
     * the "is null" message. The order is sdkMapType, then mapType, then targetAddress.
     */
    public static void checkMapParam(AddressParam addressParam) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(addressParam.sdkMapType)) {
            throw new AddressException("AddressParam.sdkMapType is null");
        }
        if (TextUtils.isEmpty(addressParam.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
        if (addressParam.targetAddress == null) {
            throw new AddressException("AddressParam.targetAddress is null");
        }
    }

    /**
     * The token is fetched through getUserInfoCallback on every call, and an empty token is
     * rejected before mapType is looked at.
     */
    public static void checkTokenAndMapType(AddressParam addressParam) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(addressParam.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        if (TextUtils.isEmpty(addressParam.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
    }

    public static void checkHomeCompanyParam(AddressParam addressParam,
                                             RpcPoi address) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(addressParam.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        if (TextUtils.isEmpty(addressParam.mapType)) {
            throw new AddressException("AddressParam.mapType is null");
        }
        // Only addressType 3 or 4 passes. For example, addressType 2 with a token and mapType set
        // throws here, before address is checked for null.
        if (!(addressParam.addressType == 3
                || addressParam.addressType == 4)) {
            throw new AddressException("AddressParam.addressType illegal(AddressParam.ADDRESS_TYPE_HOME or AddressParam.ADDRESS_TYPE_COMPANY)");
        }
        if (address == null) {
            throw new AddressException("Address is null");
        }
    }

    public static void checkAddressNameParam(AddressParam addressParam,
                                             String addressName) throws AddressException {
        if (addressParam == null) {
            throw new AddressException("AddressParam is null");
        }
        if (TextUtils.isEmpty(addressParam.getUserInfoCallback.getToken())) {
            throw new AddressException("AddressParam.token is null");
        }
        // An empty name is rejected just like a null one.
        if (TextUtils.isEmpty(addressName)) {
            throw new AddressException("addressName is null");
        }
    }

    /**
     * The start POI is tested only through hasStartPoi; no other field of the param is checked.
     */
    public static void checkPoiSelectParam(PoiSelectParam poiParam) throws AddressException {
        if (poiParam == null) {
            throw new AddressException("PoiSelectParam is null");
        }

        if (!poiParam.hasStartPoi()) {
            throw new AddressException("PPoiSelectParam.startPoiAddressPair is null!");
        }
    }

}
