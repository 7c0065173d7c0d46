/*
 * Robolectric tests for the track library helpers: BoundedQueue eviction and draining, how
 * GatewayConfig takes values from tracker and environment contexts, feature flags and the log
 * switch read from ApolloSdk toggles, and DebugAssert acting only when the app is debuggable. The
 * private helpers at the end build stub contexts: withFlags swaps in ApplicationInfo flags, while
 * tracker and env return fixed values. GatewayConfig, the flags and DebugAssert are static, so
 * each test sets whatever state it reads.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.tracklib.core.BoundedQueue;
import com.didichuxing.tracklib.core.GatewayConfig;
import com.didichuxing.tracklib.security.DebugAssert;
import com.didichuxing.tracklib.security.SecurityLog;
import com.didichuxing.tracklib.security.TrackFeatureFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {

    @Test
    public void boundedQueueEvictsOldestAndDrains() {
        List<String> evicted = new ArrayList<>();
        // Capacity 2, with every evicted element passed to the listener.
        BoundedQueue<String> queue = new BoundedQueue<>(2, evicted::add);
        queue.add("A");
        queue.add("B");
        // Null is ignored and neither takes a slot nor evicts anything. Trace: A and B fill the
        // queue, null is skipped, C evicts A, the snapshot is [B, C], then D evicts B, so the
        // evicted list is [A, B].
        queue.add(null);
        queue.add("C");
        // The snapshot is independent of the queue: adding D afterwards leaves it as [B, C].
        List<String> snapshot = queue.snapshot();
        queue.add("D");
        assertEquals(Arrays.asList("A", "B"), evicted);
        assertEquals(Arrays.asList("B", "C"), snapshot);
        // drainAll returns the elements oldest first and empties the queue.
        assertEquals(Arrays.asList("C", "D"), queue.drainAll());
        assertEquals(0, queue.size());
    }

    @Test
    public void boundedQueueWithoutCapacityKeepsTheNewest() {
        List<String> evicted = new ArrayList<>();
        // A capacity of 0 still holds one element. Adding B evicts A, so any capacity below 1
        // behaves like 1.
        BoundedQueue<String> queue = new BoundedQueue<>(0, evicted::add);
        queue.add("A");
        queue.add("B");
        assertEquals(Collections.singletonList("A"), evicted);
        assertEquals(Collections.singletonList("B"), queue.snapshot());
    }

    @Test
    public void gatewayConfigAppliesContexts() {
        Map<String, String> headers = new HashMap<>(Collections.singletonMap("h", "1"));
        GatewayConfig.applyTrackerContext(tracker("key", "secret"));
        GatewayConfig.applyEnvContext(env("https://kop.test/gw?", headers));
        // Changing the caller's map after applyEnvContext does not change the stored headers,
        // which still read "1".
        headers.put("h", "2");
        assertEquals("1", GatewayConfig.getKopHeaders().get("h"));
        // A null key, a null secret and an empty URL leave the earlier values in place. An empty
        // header map, however, replaces the stored headers.
        GatewayConfig.applyTrackerContext(tracker(null, null));
        GatewayConfig.applyEnvContext(env("", Collections.<String, String>emptyMap()));
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("secret", GatewayConfig.getAppSecret());
        assertEquals("https://kop.test/gw?", GatewayConfig.getGatewayUrl());
        assertTrue(GatewayConfig.getKopHeaders().isEmpty());
    }

    @Test
    public void flagsAndLogSwitchFollowToggles() {
        // Both toggles are allowed. The config map sets enable_log to 1, enable_network_cache to 2
        // and the heartbeat limit to 0.5.
        ApolloSdk.setToggles("{\"tracks_open_exempt_distraction\":{\"allow\":true},"
                + "\"tracks_config_limit_map\":{\"allow\":true,\"config\":{\"enable_log\":1,"
                + "\"enable_network_cache\":2,\"omega_limit_heart_beat\":0.5}}}");
        ShadowLog.clear();
        // Logging is on at this point, so this message reaches the "SecurityChecker" tag.
        SecurityLog.info("on");
        assertTrue(TrackFeatureFlags.isExemptDistraction());
        assertTrue(TrackFeatureFlags.isLogEnabled());
        // enable_network_cache set to 2 reads as off.
        assertFalse(TrackFeatureFlags.isNetworkCacheEnabled());
        assertEquals(0.5f, TrackFeatureFlags.getHeartBeatLimit(), 0);
        // The common limit is absent from the config, so the default 0.05 applies.
        assertEquals(0.05f, TrackFeatureFlags.getCommonLimit(), 0);

        // With allow false the config is ignored, and with the exempt toggle absent its flag is
        // false.
        ApolloSdk.setToggles("{\"tracks_config_limit_map\":{\"allow\":false,"
                + "\"config\":{\"enable_log\":1}}}");
        // Logging is now off, so this error reaches neither its own tag nor "SecurityChecker", as
        // the checks below show.
        SecurityLog.error("T", "off");
        assertFalse(TrackFeatureFlags.isExemptDistraction());
        // The heartbeat limit falls back to 0.001 when its toggle is not allowed.
        assertEquals(0.001f, TrackFeatureFlags.getHeartBeatLimit(), 0);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SecurityChecker");
        assertEquals(1, logs.size());
        assertEquals("on", logs.get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void debugAssertOnlyInDebuggableApps() {
        Application app = RuntimeEnvironment.getApplication();
        SecurityTracker.init(app);
        // When the app is debuggable, a false condition throws an AssertionError carrying the
        // given message.
        DebugAssert.init(withFlags(app, ApplicationInfo.FLAG_DEBUGGABLE));
        try {
            DebugAssert.assertTrue(false, "boom");
            fail();
        } catch (AssertionError e) {
            assertEquals("boom", e.getMessage());
        }
        DebugAssert.showAssertToast(false, "toast");
        assertEquals("toast", ShadowToast.getTextOfLatestToast());

        // The toast is reset so the non-debuggable case can be checked by seeing that no toast
        // exists.
        ShadowToast.reset();
        // With flags set to 0, both the assert and the toast do nothing.
        DebugAssert.init(withFlags(app, 0));
        DebugAssert.assertTrue(false, "silent");
        DebugAssert.showAssertToast(false, "none");
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Copies the application's ApplicationInfo and changes only the copy's flags, so the real
     * application is not altered; the wrapper returns that copy.
     */
    private static ContextWrapper withFlags(Application app, int flags) {
        ApplicationInfo info = new ApplicationInfo(app.getApplicationInfo());
        info.flags = flags;
        return new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }
        };
    }

    /**
     * Stub tracker context returning the given key and secret unchanged, nulls included.
     */
    private static ITrackerContext tracker(String key, String secret) {
        return new ITrackerContext() {
            public String getAppKey() {
                return key;
            }

            public String getAppSecret() {
                return secret;
            }
        };
    }

    /**
     * Stub environment context returning the given URL and the same header map instance.
     */
    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            public String getUrlKop() {
                return url;
            }

            public Map<String, String> getKopHeaders() {
                return headers;
            }
        };
    }
}
