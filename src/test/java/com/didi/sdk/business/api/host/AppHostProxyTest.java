/*
 * Checks that AppHostProxy passes every getter through to the host found at runtime, which here is
 * TestAppHost, and that it falls back to null, zero or false when no host can be found. The
 * missing-host case works by building a second proxy while the thread's context class loader
 * reports no resources, so the host lookup comes back empty. The last test parses
 * DrunkReportResult JSON with Gson and checks the fallbacks for a display duration and content
 * that are absent or zero.
 */
package com.didi.sdk.business.api.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.foundation.permission.ResourceStringKt;
import com.google.gson.Gson;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;

@RunWith(RobolectricTestRunner.class)
public class AppHostProxyTest {

    @Test
    public void forwardsToTheRegisteredHost() {
        // Each expected value here is a constant returned by TestAppHost, so a change to that
        // class means changing these assertions too.
        AppHostProxy proxy = AppHostProxy.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), proxy.getContext());
        assertEquals("user-1", proxy.getUserId());
        assertEquals(7, proxy.getChannelId());
        assertEquals(39.9, proxy.getLatitude(), 0);
        // ContextProviderService has to yield the same application, because ResourceStringKt
        // resolves string ids through it in the next lines.
        assertSame(RuntimeEnvironment.getApplication(), ContextProviderService.getInstance().getAppContext());
        String tips = RuntimeEnvironment.getApplication().getString(R.string.hh_main_drunk_report_succeed_tips);
        assertEquals(tips, ResourceStringKt.getAsString(R.string.hh_main_drunk_report_succeed_tips));
        // Resource id 0 produces an empty string and does not throw.
        assertEquals("", ResourceStringKt.getAsString(0));
    }

    @Test
    public void defaultsWithoutAHost() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // With this loader every getResources call returns an empty enumeration, so a lookup
        // through it finds no host declaration.
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public Enumeration<URL> getResources(String name) {
                return Collections.emptyEnumeration();
            }
        });
        AppHostProxy proxy;
        try {
            // The constructor is called reflectively for two reasons: it is not accessible, and
            // the host lookup must run while the empty loader is installed.
            Constructor<AppHostProxy> constructor = AppHostProxy.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            proxy = constructor.newInstance();
        } finally {
            // The original loader is restored in finally, so a failing constructor cannot leave
            // the swapped loader on the shared test thread.
            thread.setContextClassLoader(loader);
        }
        assertNull(proxy.getContext());
        assertNull(proxy.getUserId());
        assertEquals(0, proxy.getChannelId());
        assertEquals(0.0, proxy.getLongitude(), 0);
        assertFalse(proxy.isDebug());
    }

    @Test
    public void drunkReportDefaults() {
        Gson gson = new Gson();
        String[] times = {"7", "0", null};
        // Cases traced: show_time 7 stays 7, show_time 0 falls back to 3, and a missing show_time
        // also falls back to 3.
        int[] expected = {7, 3, 3};
        for (int i = 0; i < times.length; i++) {
            // When times[i] is null, the show_time key is left out of the JSON completely rather
            // than written as a null value.
            String json = "{\"data\":{\"content\":\"c\"" + (times[i] == null ? "" : ",\"show_time\":" + times[i]) + "}}";
            DrunkReportResult.Data data = gson.fromJson(json, DrunkReportResult.class).getData();
            assertEquals(expected[i], data.getShowDurationOrDefault());
            assertEquals("c", data.getContentOrDefault());
        }
        // With an empty data object, the content falls back to the drunk-report success tips
        // string.
        DrunkReportResult.Data empty = gson.fromJson("{\"data\":{}}", DrunkReportResult.class).getData();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_main_drunk_report_succeed_tips),
                empty.getContentOrDefault());
    }
}
