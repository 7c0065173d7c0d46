/*
 * Checks StatTracker reports by routing the JVM's HTTPS traffic through LoopbackProxy with a
 * certificate for the test host and reading the JSON posted to it. It also checks the helpers
 * modulesSummary and ConfigUrls.buildConfigUrl.
 */
package com.didi.mait.sdk.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.config.ConfigUrls;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatTrackerTest {

    private static BundleConfig config(String version, BundleConfig.Module... modules) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        // A null varargs array keeps modules null, while no arguments give an empty list;
        // modulesSummary treats both as nothing.
        config.modules = modules == null ? null : Arrays.asList(modules);
        return config;
    }

    private static BundleConfig.Module module(long id, String version) {
        BundleConfig.Module module = new BundleConfig.Module();
        module.id = id;
        module.version = version;
        return module;
    }

    @Test
    public void reportReachesStatEndpointAsJson() throws Exception {
        Mait.userAgent = "ua/1";
        try (LoopbackProxy proxy = new LoopbackProxy("portal.example")) {
            StatTracker.reportRemoteDownload("app", "2.0", config("7", module(1, "1.0"), module(2, "2.1")), 0, 1);
            // Waits up to 20 seconds for the request made by the report.
            LoopbackProxy.Received r = proxy.next(20000);
            // The origin-form line shows the request came through the TLS tunnel rather than as a
            // plain proxied request.
            assertEquals("POST /golden/stat HTTP/1.1", r.line);
            assertEquals("https://portal.example", r.headers.get("referer"));
            assertEquals("application/json", r.headers.get("content-type"));
            JSONObject body = new JSONObject(r.body);
            assertEquals("mait_tracker", body.getString("pn"));
            assertEquals("ua/1", body.getString("ua"));
            assertEquals("android", body.getString("ot"));
            assertEquals("tech_mait_sdk_remote_download", body.getString("e"));
            // attrs is a JSON string nested in the body, so it is parsed a second time.
            JSONObject attrs = new JSONObject(body.getString("attrs"));
            assertEquals("app", attrs.getString("app_id"));
            assertEquals("7", attrs.getString("static_version"));
            // Modules are summarised as id:version pairs joined by commas in list order: (1,
            // "1.0") and (2, "2.1") give "1:1.0,2:2.1".
            assertEquals("1:1.0,2:2.1", attrs.getString("modules"));
            assertEquals(0, attrs.getInt("status"));
        }
    }

    @Test
    public void skippedStatusesAreNotReported() throws Exception {
        try (LoopbackProxy proxy = new LoopbackProxy("portal.example")) {
            // Only the last of the four calls is expected to post. Status -101 is dropped from
            // reportLocalInstall but reported by reportRemoteInstall with two configs, and the
            // version comes from the second config, "R".
            StatTracker.reportLocalInstall("app", "2.0", null, null, -100, 0, 1);
            StatTracker.reportLocalInstall("app", "2.0", null, null, -101, 0, 1);
            StatTracker.reportRemoteInstall("app", "2.0", null, null, -121, 0, 1);
            StatTracker.reportRemoteInstall("app", "2.0", config("L"), config("R"), -101, 0, 1);
            JSONObject body = new JSONObject(proxy.next(20000).body);
            assertEquals("tech_mait_sdk_remote_install", body.getString("e"));
            JSONObject attrs = new JSONObject(body.getString("attrs"));
            assertEquals(-101, attrs.getInt("status"));
            assertEquals("R", attrs.getString("static_version"));
            // No other request arrives within a further second.
            assertNull(proxy.next(1000));
        }
    }

    @Test
    public void modulesSummary() {
        assertEquals("", StatTracker.modulesSummary(null));
        assertEquals("", StatTracker.modulesSummary(config("1", (BundleConfig.Module[]) null)));
        assertEquals("", StatTracker.modulesSummary(config("1")));
    }

    @Test
    public void configUrlModes() {
        String base = "https://cdn.example/mait/config/";
        // Mode 1 appends the version, and an empty or null version drops it. Mode 2 adds "_stable"
        // after the version, and mode 3 replaces the platform and version with "preview".
        assertEquals(base + "mait_abc_android_1.2.json", ConfigUrls.buildConfigUrl("abc", "1.2", 1, 1));
        assertEquals(base + "mait_abc_android.json", ConfigUrls.buildConfigUrl("abc", "", 0, 1));
        assertEquals(base + "mait_abc_android.json", ConfigUrls.buildConfigUrl("abc", null, 1, 1));
        assertEquals(base + "mait_abc_android_1.2_stable.json", ConfigUrls.buildConfigUrl("abc", "1.2", 2, 1));
        assertEquals(base + "mait_abc_preview.json", ConfigUrls.buildConfigUrl("abc", "1.2", 3, 1));
    }
}
