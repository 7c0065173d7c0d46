/*
 * Runs one call from each module in turn and prints each result, then drives the POI network calls
 * end to end against a local PoiServer. Host answers every AppHost question with fixed values and
 * takes its context from Robolectric's application. PoiBaseApiImpl learns the server's url only
 * through a system property, so the property is set right after the server starts and before the
 * api is built. The api answers through callbacks, and await turns each one into a return value or
 * a thrown exception. The server is stopped in a finally block, whatever the calls do.
 */
package example;

import android.app.Activity;
import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.vendor.VendorChooser;
import com.didi.sdk.business.api.host.AppConfig;
import com.didi.sdk.business.api.host.AppHost;
import com.didi.sdk.business.api.host.AppHostProxy;
import com.didi.sdk.business.api.host.LocationInfo;
import com.didi.sdk.map.common.base.poimap.GeoUtils;
import com.didi.speech.res.config.SpeechResConfig;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem.AppUtil;
import com.didichuxing.tracklib.core.BoundedQueue;
import com.didichuxing.tracklib.security.TrackFeatureFlags;
import com.sdk.address.util.MapConfigUtil;
import com.sdk.poibase.PoiBaseApi;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.UserInfoProvider;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.server.PoiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A host app's use of the modules, run under Robolectric as the Android host: the host registers
 * its AppHost (META-INF/services), names its toggle document (system property apollo.toggles, set
 * by the example profile) and hands its Context to the calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Example {

    /** The host app's part: what the modules ask of the app that embeds them. */
    public static class Host implements AppHost {
        /**
         * Robolectric's application, so getPackageName below and every module that asks the host
         * for a context share this one object.
         */
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public String getPhoneNumber() { return "13800000000"; }
        public String getPackageName() { return getContext().getPackageName(); }
        public String getUserAgent() { return "example/1.0"; }
        public String getDeviceId() { return "device-1"; }
        public String getAppVersion() { return "1.0.0"; }
        public String getToken() { return "token-1"; }
        public String getCityCode() { return "1"; }
        public int getChannelId() { return 0; }
        public String getUserId() { return "user-1"; }
        public Activity getCurrentActivity() { return null; }
        public Activity getTopActivity() { return null; }
        public String getSessionId() { return "session-1"; }
        public boolean isDebug() { return true; }
        public LocationInfo getLocation() { return null; }
        public AppConfig getAppConfig() { return null; }
        /**
         * Same point as the POI submitted in run: latitude 39.9, longitude 116.4.
         */
        public double getLatitude() { return 39.9; }
        public double getLongitude() { return 116.4; }
        public int getNetworkType() { return 1; }
        public String getAppName() { return "example"; }
    }

    /**
     * One line per call, for example "AppHostProxy.getUserId -> user-1" when the proxy finds Host.
     */
    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        print("AppHostProxy.getUserId", AppHostProxy.getInstance().getUserId());
        print("VendorChooser.chooseVendor", VendorChooser.chooseVendor(MapVendor.DIDI, context));
        print("GeoUtils.calculateDistance (m)", GeoUtils.calculateDistance(116.40, 39.90, 116.41, 39.90));
        // The two points differ only by 0.000001 degrees of latitude.
        print("GeoUtils.isNearLatLng", GeoUtils.isNearLatLng(new LatLng(39.9, 116.4), new LatLng(39.900001, 116.4)));
        print("MapConfigUtil.getBestViewMapLevel", MapConfigUtil.getBestViewMapLevel());
        print("SpeechResConfig.getDownloadResList", SpeechResConfig.INSTANCE.getDownloadResList());
        print("TrackFeatureFlags.getCommonLimit", TrackFeatureFlags.getCommonLimit());
        print("AppUtil.formatSize", AppUtil.formatSize(5 * 1024 * 1024));
        // The capacity is 2 but three elements are added, so the snapshot shows what the queue
        // does once it is full.
        BoundedQueue<String> queue = new BoundedQueue<>(2);
        queue.add("a");
        queue.add("b");
        queue.add("c");
        print("BoundedQueue(2) after a, b, c", queue.snapshot());

        PoiServer server = PoiServer.start();
        // Set before PoiBaseApiImpl is constructed below, so the api sees the local server's url
        // whenever it reads the property.
        System.setProperty(PoiBaseApiImpl.SERVER_URL_PROPERTY, server.url());
        try {
            PoiBaseApi api = new PoiBaseApiImpl(context);
            PoiSelectParam param = new PoiSelectParam();
            // The select parameter carries its own user id and token, which match Host's values.
            param.getUserInfoCallback = new UserInfoProvider() {
                public String getUserId() { return "user-1"; }
                public String getToken() { return "token-1"; }
            };
            RpcPoi poi = new RpcPoi();
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.poi_id = "poi-1";
            poi.base_info.displayname = "Central Station";
            poi.base_info.lat = 39.9;
            poi.base_info.lng = 116.4;
            // Blocks until the callback fires; a failure comes back as a thrown IOException rather
            // than a result.
            HttpResultBase submitted = await(cb -> api.submitPoiSelectPoi(param, poi, cb));
            print("PoiBaseApiImpl.submitPoiSelectPoi errno", submitted.errno);
            RpcRecSug sug = await(cb -> api.fetchPoiSelectSuggestions(param, cb));
            // get(0) throws if the server sends an empty list, which fails the test.
            print("PoiBaseApiImpl.fetchPoiSelectSuggestions", sug.rec_poi_list.get(0).base_info.displayname);
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper, where answers are delivered, until the call answers (10 s at most). */
    private static <T> T await(java.util.function.Consumer<ResponseCallback<T>> call) throws Exception {
        // Typed Object, not T, so one slot holds either the result or the IOException; a null
        // success result leaves it empty and looks like no answer yet.
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new ResponseCallback<T>() {
            public void onSuccess(T result) { answer.set(result); }
            public void onFailure(IOException e) { answer.set(e); }
        });
        // The deadline is 10 000 ms from now; once it passes, the loop stops and whatever answer
        // holds is returned, possibly null.
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            // Runs the messages already queued on the main looper, then sleeps 10 ms so that work
            // off the main thread can post more.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A failure is rethrown on the test thread, so the test fails with the original exception.
        if (answer.get() instanceof IOException) {
            throw (IOException) answer.get();
        }
        @SuppressWarnings("unchecked")
        T result = (T) answer.get();
        return result;
    }
}
