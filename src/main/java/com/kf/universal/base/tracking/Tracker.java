/*
 * Sends named events to OmegaSDK, first adding common order fields from the held pay params when
 * any exist; the one-argument form sends no extra data.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public static void trackEvent(String eventName, Map<String, Object> data) {
        final UniversalPayParams params = PayParamsHolder.instance.getParams();
        if (params != null) {
            if (data == null) {
                data = new HashMap<>();
            }
            // These puts write into the caller's map and overwrite any entries it already had
            // under the same keys.
            data.put(TrackingKeys.CommonKeys.BUSINESS_ID, params.bid);
            data.put(TrackingKeys.CommonKeys.ORDER_ID, params.oid);
            data.put(TrackingKeys.CommonKeys.ORDER_STATUS, params.orderStatus);
            data.put(TrackingKeys.CommonKeys.CARLEVEL, params.carLevel);
            // Prepay orders report 1 here; other orders report their own source value.
            data.put(TrackingKeys.CommonKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(eventName, data);
    }
}
