/*
 * Builds a new HashMap on every call, so callers can add their own keys without touching other
 * callers' maps. Both values are read through AppHostProxy at call time, not cached.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.host.AppHostProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Common params of the pay modules, read from the host app.
 */
public class PayBaseParamUtil {

    /**
     * "uid" is the host's user id and "city_id" its city code; null when the host has none.
     */
    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so a missing user id still leaves the "uid" key present.
        params.put("uid", AppHostProxy.getInstance().getUserId());
        params.put("city_id", AppHostProxy.getInstance().getCityCode());
        return params;
    }
}
