/*
 * Checks three event trackers by reading the messages they log under the "Omega" tag. Each message
 * is the event name and its parameters in key order, and the tests fix which parameters each
 * tracker adds or overrides.
 */
package com.didi.payment.sign.tracking;

import static org.junit.Assert.assertEquals;

import com.didi.map.sdk.assistant.business.EventTracker;
import com.kf.universal.base.tracking.PayParamsHolder;
import com.kf.universal.base.tracking.Tracker;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The event trackers of the assistant, the sign module and the universal pay module. */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    private static List<String> omega() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void assistantEventKeepsLastValuePerKey() {
        EventTracker.newEvent("assistant_card_sw").addParam("scene", "home").addParam("scene", "order")
                .addParam("id", 3).track();
        // The second "scene" value replaces the first, and the int parameter prints as 3.
        assertEquals(List.of("assistant_card_sw {id=3, scene=order}"), omega());
    }

    @Test
    public void signEventCarriesUidAndCity() {
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "caller");
        params.put(SignConstants.ParamKeys.payChannel, 127);
        // The passenger_id given as "caller" is replaced by the host's user, city_id is added, and
        // the channel appears as pay_channel=127.
        SignTracker.trackEventWithParams(RuntimeEnvironment.getApplication(), "kf_payset_sign_channel_ck", params);
        // TestAppHost (META-INF/services) is the host: user "user-1" in city "1".
        assertEquals(List.of("kf_payset_sign_channel_ck {city_id=1, passenger_id=user-1, pay_channel=127}"), omega());
    }

    @Test
    public void bindErrorCodesPickTheirEvent() {
        // Codes 194 and 133 both give the first bind error event, 134 gives the second, and 135
        // logs nothing.
        SignTracker.trackBindError(194, "a");
        SignTracker.trackBindError(133, "b");
        SignTracker.trackBindError(134, "c");
        SignTracker.trackBindError(135, "d");
        assertEquals(List.of("tong_p_x_password_free_wechat_bind_error {errMsg=a}",
                "tong_p_x_password_free_wechat_bind_error {errMsg=b}",
                "tong_p_x_password_free_alipay_bind_error {errMsg=c}"), omega());
    }

    @Test
    public void payEventGetsPayParams() {
        // Cleared first, so an event tracked without pay params carries no parameters at all.
        PayParamsHolder.instance.setParams(null);
        Tracker.trackEvent("kf_pay_sw");
        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "o1";
        pay.orderStatus = 5;
        pay.carLevel = "600";
        pay.source = 3;
        Map<String, Object> data = new HashMap<>();
        data.put("scene", "end");
        try {
            PayParamsHolder.instance.setParams(pay);
            Tracker.trackEvent("kf_pay_ck", data);
            // Once isPrepay is true, the event reports source 1 instead of the set 3. It has no
            // scene because no data map is passed.
            pay.isPrepay = true;
            Tracker.trackEvent("kf_pay_prepay");
        } finally {
            // The holder is shared, so it is cleared even if tracking throws, which keeps these
            // params out of other tests.
            PayParamsHolder.instance.setParams(null);
        }
        assertEquals(List.of("kf_pay_sw {}",
                "kf_pay_ck {business_id=260, carlevel=600, order_id=o1, order_status=5, scene=end, source=3}",
                "kf_pay_prepay {business_id=260, carlevel=600, order_id=o1, order_status=5, source=1}"), omega());
    }
}
