/*
 * Reports signing analytics events through OmegaSDK. trackEvent passes an empty map to
 * trackEventWithParams, which adds the passenger and city ids from the common payment params
 * before sending. trackBindError turns a numeric bind error code into an event id and reports the
 * message only when a mapping exists.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 签约埋点上报工具类
 */
public class SignTracker {

    /**
     * 简单事件上报，自动附加公共参数
     */
    public static void trackEvent(Context context, String eventId) {
        trackEventWithParams(context, eventId, new HashMap<>());
    }

    /**
     * 带参数的事件上报，自动附加公共参数（passenger_id、city_id）
     */
    public static void trackEventWithParams(Context context, String eventId, Map<String, Object> params) {
        // 附加公共参数
        Map<String, Object> commonParams = PayBaseParamUtil.getCommonParams(context);
        // The caller's map is modified in place, and any passenger_id or city_id it already held
        // is overwritten. The values are read from the common params' uid and city_id keys.
        params.put(SignConstants.ParamKeys.passengerId, commonParams.get("uid"));
        params.put(SignConstants.ParamKeys.cityId, commonParams.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * 绑卡错误埋点，根据 code 自动选择对应的 tong_p_x_password_free_ 事件
     */
    public static void trackBindError(int code, String msg) {
        String event = null;
        switch (code) {
            case 194: // 微信免密绑定错误
                event = SignConstants.EventNames.tongPasswordFreeWechatBindError;
                break;
            case 133: // 微信免密绑定错误
                event = SignConstants.EventNames.tongPasswordFreeWechatBindError;
                break;
            case 134: // 支付宝免密绑定错误
                event = SignConstants.EventNames.tongPasswordFreeAlipayBindError;
                break;
            default:
                break;
        }
        // Codes other than 194, 133 and 134 leave event null, so nothing is reported. For example,
        // code 134 sends the Alipay event with errMsg set to msg.
        if (!TextUtils.isEmpty(event)) {
            Map<String, Object> map = new HashMap<>();
            map.put("errMsg", msg);
            OmegaSDK.trackEvent(event, "", map);
        }
    }
}
