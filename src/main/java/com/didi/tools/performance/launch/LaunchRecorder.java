/*
 * Holds launch data in static state and sends it through OmegaSDK.trackEvent. recordStage fills a
 * concurrent map of stages; reportLaunch copies the caller's result and adds the stages and the
 * session durations only under keys the caller left out. Every method checks LaunchConfig.enabled
 * first, so turning it off drops both recording and reports.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchKeys;
import com.didi.tools.performance.config.LaunchConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 启动指标收集与上报: keeps the stages recorded during launch and sends them with the launch
 * report, together with the sessions of LaunchSessionRegistry.
 */
public class LaunchRecorder {

    private static final Map<String, Long> stages = new ConcurrentHashMap<>();

    public static void recordStage(String name, long value) {
        // ConcurrentHashMap rejects null keys, hence the name check; recording a name a second
        // time overwrites the earlier value.
        if (!LaunchConfig.enabled || name == null) {
            return;
        }
        stages.put(name, value);
    }

    /**
     * Tracks the launch result as the "android" event, with the recorded stages under "stages" and
     * the sessions' durations under "pages" unless the result already has them.
     */
    public static void reportLaunch(Map<String, Object> result) {
        if (!LaunchConfig.enabled || result == null) {
            return;
        }
        // The result is copied, so the caller's map is never changed.
        Map<String, Object> data = new HashMap<>(result);
        if (!data.containsKey(LaunchKeys.stages) && !stages.isEmpty()) {
            // The stages are copied as they stand now, so a recordStage call after this point does
            // not change the data being sent.
            data.put(LaunchKeys.stages, new HashMap<>(stages));
        }
        if (!data.containsKey(LaunchKeys.pages) && !LaunchSessionRegistry.sessions.isEmpty()) {
            Map<String, Long> pages = new HashMap<>();
            // Sessions that share a getName overwrite each other in pages, and the last one
            // iterated wins.
            for (LaunchSpeedSession session : LaunchSessionRegistry.sessions.values()) {
                pages.put(session.getName(), session.getDuration());
            }
            data.put(LaunchKeys.pages, pages);
        }
        OmegaSDK.trackEvent(LaunchKeys.android, data);
    }

    public static void reportTechDaggerLaunch(Map<String, Object> result) {
        if (!LaunchConfig.enabled || result == null) {
            return;
        }
        // The result is sent as given, with no stages or pages added.
        OmegaSDK.trackEvent(LaunchKeys.techDaggerLaunch, result);
    }
}
