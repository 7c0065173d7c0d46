/*
 * Records the splash screen's duration as a launch session. The nested builder collects a tag and
 * start and end times, then reportSplashSession creates at most one session under the fixed key
 * "splash" in LaunchSessionRegistry.sessions, doing nothing when LaunchConfig.enabled is false.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.config.LaunchConfig;

/**
 * Splash页面指标收集Session
 */
public class SplashActivitySpeedSession extends LaunchSpeedSession {

    public SplashActivitySpeedSession(String name, String sessionTag) {
        super(name, sessionTag);
    }

    /**
     * Splash启动上报Builder
     */
    public static class SplashSessionBuilder {

        private String sessionTag;
        private long startTime;
        private long endTime;

        public SplashSessionBuilder setSessionTag(String tag) {
            sessionTag = tag;
            return this;
        }

        public SplashSessionBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public SplashSessionBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public void reportSplashSession() {
            if (!LaunchConfig.enabled) {
                return;
            }
            // Only the first report is kept; later calls with the same "splash" key return without
            // replacing it.
            if (LaunchSessionRegistry.sessions.containsKey("splash")) {
                return;
            }
            SplashActivitySpeedSession session = new SplashActivitySpeedSession("splash", sessionTag);
            // Unset times stay 0, so start 1000 and end 1450 give 450, while a missing start
            // leaves the raw end value.
            session.setDuration(endTime - startTime);
            LaunchSessionRegistry.sessions.put("splash", session);
        }
    }



}
