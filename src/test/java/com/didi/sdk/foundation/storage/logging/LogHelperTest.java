/*
 * Checks how LogHelper routes messages. Calls whose last argument is true reach the given tag only
 * while the host is a debug build. Calls whose last argument is false always go to the BusinessLog
 * tag.
 */
package com.didi.sdk.foundation.storage.logging;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.host.TestAppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    @After
    public void debugHost() {
        // TestAppHost.debug is static, so it is set back to true to keep later tests on a debug
        // host.
        TestAppHost.debug = true;
    }

    @Test
    public void systemLogOnlyWhileSwitchOnBusinessLogAlways() {
        // This is the only Sys call made while debug is on, so it is the one entry expected under
        // Sys; the error call made after debug is off, with a null throwable, is dropped as well.
        LogHelper.INSTANCE.d("Sys", "on", true);
        TestAppHost.debug = false;
        LogHelper.INSTANCE.d("Sys", "off", true);
        LogHelper.INSTANCE.e("Sys", "off", null, true);
        // The business log prefixes the message with the tag and a space, which gives "Biz kept",
        // even though debug is now off.
        LogHelper.INSTANCE.d("Biz", "kept", false);

        assertEquals(1, ShadowLog.getLogsForTag("Sys").size());
        assertEquals("on", ShadowLog.getLogsForTag("Sys").get(0).msg);
        assertEquals("Biz kept", ShadowLog.getLogsForTag("BusinessLog").get(0).msg);
    }
}
