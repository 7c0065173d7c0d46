/*
 * Checks the messages LaunchReporter logs under the Omega tag. Recorded stages are folded into
 * each launch report, a splash session adds a pages entry to the next report, and the tech-dagger
 * event carries only its own values. Keys in each message appear in alphabetical order.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;

import com.didi.tools.performance.launch.SplashActivitySpeedSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchReporterTest {

    @Test
    public void stagesGoOutWithLaunchReport() {
        LaunchReporter.recordStage("app_create", 120);
        // Recording the same stage twice keeps the later value, so app_create is 130.
        LaunchReporter.recordStage("app_create", 130);
        LaunchReporter.reportLaunch(Map.of(LaunchKeys.totalCost, 900));
        // This event carries no stages, so stages are added only to the "android" launch event.
        LaunchReporter.reportTechDaggerLaunch(Map.of(LaunchKeys.techDaggerPage, "home"));
        assertEquals("android {stages={app_create=130}, total_cost=900}", ShadowLog.getLogsForTag("Omega").get(0).msg);
        assertEquals("tech_dagger_launch {tech_dagger_page=home}", ShadowLog.getLogsForTag("Omega").get(1).msg);

        // A session running from 100 to 350 is reported as splash=250.
        new SplashActivitySpeedSession.SplashSessionBuilder().setSessionTag("push").setStartTime(100).setEndTime(350)
                .reportSplashSession();
        LaunchReporter.reportLaunch(Map.of(LaunchKeys.totalCost, 800));
        // The stages still appear in the second report, so reporting a launch does not clear them.
        assertEquals("android {pages={splash=250}, stages={app_create=130}, total_cost=800}",
                ShadowLog.getLogsForTag("Omega").get(2).msg);
    }
}
