/*
 * Tests the TSM IPC classes. A TsmService request must pass an authorized-key check and then a
 * params check before the sender given to the constructor runs. An activity callback registered
 * under an id is reached through a proxy over a binder and removed after one delivery, and a
 * progress proxy reaches its stub. Two Parcelables must survive a parcel round trip, and
 * ResultCodes normalisation is checked against fixed cases.
 */
package com.unionpay.tsmservice.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.AppDetail;
import com.unionpay.tsmservice.data.ResultCodes;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.result.ResultParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceTest {

    @Test
    public void requestChecksKeyThenParamsThenSends() throws Exception {
        List<String> sent = new ArrayList<>();
        // This lambda acts as the transport. It records the header and data it receives, writes an
        // answer into the reply Bundle, and returns 7, which request hands back as its own result.
        TsmService service = new TsmService((header, data, reply, callback) -> {
            sent.add(header + " " + data);
            reply.putString("answer", "ok");
            return 7;
        });
        service.addAuthorizedKey("key");
        RequestParams.Request bad = new RequestParams.Request("", new JSONObject());
        RequestParams.Request good = new RequestParams.Request("r1", new JSONObject("{\"a\":1}"));
        ResultParams.Result result = new ResultParams.Result();

        // The checks run in order. An unauthorized key gives -8 even when the params are also bad.
        // With an authorized key, an empty request id gives -3, and so does a good request with no
        // result holder. None of these calls reaches the sender.
        assertEquals(-8, service.request(3, "other", bad, result));
        assertEquals(-3, service.request(3, "key", bad, result));
        assertEquals(-3, service.request(3, "key", good, null));
        assertTrue(sent.isEmpty());
        assertEquals(7, service.request(3, "key", good, result));
        // The header is JSON built from the request id and the interface id passed as the first
        // argument (3). The data is the request's JSON unchanged.
        assertEquals("{\"requestId\":\"r1\",\"interfaceId\":3} {\"a\":1}", sent.get(0));
        // The reply Bundle that the sender filled becomes the result's data.
        assertEquals("ok", result.getData().getString("answer"));
    }

    @Test
    public void activityCallbackDeliversThroughProxyThenRemoves() throws Exception {
        // A null sender is enough here because this test makes no request.
        TsmService service = new TsmService(null);
        List<String> got = new ArrayList<>();
        service.registerActivityCallback(1000, "cb1", new TsmActivityCallbackStub() {
            @Override
            public void onCallback(String callbackId, String requestId, int code, Bundle info) {
                got.add(callbackId + " " + requestId + " " + code + " " + info.getString("k"));
            }
        });
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Calls made on remoteSide go through ActivityCallbackBinder into the service, which
        // delivers them to the stub registered with key 1000 and id cb1.
        ITsmActivityCallback remoteSide = new TsmActivityCallbackProxy(new ActivityCallbackBinder(service));

        remoteSide.onCallback("cb1", "req", 5, extras);
        // This second call for cb1 is not delivered because the callback was removed after the
        // first one, so the stub never reads its null extras.
        remoteSide.onCallback("cb1", "req", 6, null);
        assertEquals(1, got.size());
        assertEquals("cb1 req 5 v", got.get(0));
        assertFalse(service.getCallbackMap(1000).containsKey("cb1"));
    }

    @Test
    public void progressProxyReachesStub() throws Exception {
        int[] progress = {0};
        TsmProgressCallbackStub stub = new TsmProgressCallbackStub() {
            @Override
            public void onProgress(int value) {
                progress[0] = value;
            }
        };
        // Through the proxy, the value 64 reaches the stub's onProgress unchanged.
        new TsmProgressCallbackProxy(stub).onProgress(64);
        assertEquals(64, progress[0]);
    }

    @Test
    public void parcelablesRoundTrip() {
        AppID id = roundTrip(new AppID("app", "key"), AppID.CREATOR);
        assertEquals("app", id.getAppId());
        assertEquals("key", id.getAppKey());
        // A null app version is written and read back as null.
        AppDetail detail = roundTrip(new AppDetail("a1", "Bus card", null), AppDetail.CREATOR);
        assertEquals("a1", detail.getAppId());
        assertEquals("Bus card", detail.getAppName());
        assertNull(detail.getAppVersion());
    }

    @Test
    public void resultCodesNormalise() {
        // The expected cases: "0000" gives an empty string, null gives "00000", "10004" gives
        // "00001", "10046" gives "00049" and "10053" gives "110053". For SDK codes, an empty
        // string gives "20000", "000000" gives an empty string, the named third-party code gives
        // "20044", and an unlisted code such as abc is prefixed with 2.
        assertEquals("", ResultCodes.normalizeResultCode("0000"));
        assertEquals("00000", ResultCodes.normalizeResultCode(null));
        assertEquals("00001", ResultCodes.normalizeResultCode("10004"));
        assertEquals("00049", ResultCodes.normalizeResultCode("10046"));
        assertEquals("110053", ResultCodes.normalizeResultCode("10053"));
        assertEquals("20000", ResultCodes.normalizeSdkCode(""));
        assertEquals("", ResultCodes.normalizeSdkCode("000000"));
        assertEquals("20044", ResultCodes.normalizeSdkCode("third_party_sdk_0002"));
        assertEquals("2abc", ResultCodes.normalizeSdkCode("abc"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
