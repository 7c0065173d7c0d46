/*
 * Asks TrackFeatureFlags on every call, so no answer is cached here.
 */
package com.didichuxing.tracklib.security;

/**
 * 日志开关：由 Apollo 配置 "tracks_config_limit_map" 的 "enable_log" 决定
 */
public class LogSwitch {

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return TrackFeatureFlags.isLogEnabled();
    }
}
