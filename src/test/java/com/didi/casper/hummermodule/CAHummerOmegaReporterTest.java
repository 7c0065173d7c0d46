/*
 * Checks the events CAHummerOmegaReporter emits, read back as messages logged under the "Omega"
 * tag. Each message is the event name followed by its parameters in key order.
 */
package com.didi.casper.hummermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class CAHummerOmegaReporterTest {

    private static List<ShadowLog.LogItem> omega() {
        return ShadowLog.getLogsForTag("Omega");
    }

    @Test
    public void engineIndicatorsReachTracker() {
        // The config update start yields a first message with only the common keys. A failed
        // download with a null error yields a second message with success=false and an empty
        // error_msg.
        CAHummerOmegaReporter.Companion.reportConfigUpdateStart();
        CAHummerOmegaReporter.Companion.reportBundleDownloadEnd(false, null);
        assertEquals("tech_cross_platform_engine {indicator=update_config, platform=Hummer, sdk_version=0.4.4}",
                omega().get(0).msg);
        assertEquals("tech_cross_platform_engine {biz_name=Casper, engine_name=Casper, engine_version=1.0.0, "
                + "error_msg=, indicator=download_bundle, module_name=Casper, module_version=1.0.0, "
                + "platform=Hummer, sdk_version=0.4.4, success=false}", omega().get(1).msg);
    }

    @Test
    public void interactionTimeNeedsPageUrl() {
        // Empty and null page URLs are both dropped, so the log stays empty.
        CAHummerOmegaReporter.Companion.reportBizInteractionTime(System.currentTimeMillis() - 1500, "");
        CAHummerOmegaReporter.Companion.reportBizInteractionTime(System.currentTimeMillis() - 1500, null);
        assertTrue(omega().isEmpty());
        CAHummerOmegaReporter.Companion.reportBizInteractionTime(System.currentTimeMillis() - 1500, "hummer://page");
        // The value is taken from the message. A start time 1500 ms in the past must give at least
        // 1500, with a one-minute ceiling to allow for slow runs.
        Matcher m = Pattern.compile("tech_cross_platform_performance \\{.*indicator=interaction_time, .*"
                + "page_url=hummer://page, .*value=(\\d+)\\}").matcher(omega().get(0).msg);
        assertTrue(omega().get(0).msg, m.matches());
        long value = Long.parseLong(m.group(1));
        assertTrue(String.valueOf(value), value >= 1500 && value < 60000);
    }
}
