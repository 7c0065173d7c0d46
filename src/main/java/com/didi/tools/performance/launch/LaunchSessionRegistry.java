/*
 * A shared map, safe to use across threads, that LaunchRecorder.reportLaunch reads to build the
 * pages entry of its report.
 */
package com.didi.tools.performance.launch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launch sessions collected in this process, by name; one per name.
 */
public class LaunchSessionRegistry {

    public static final Map<String, LaunchSpeedSession> sessions = new ConcurrentHashMap<>();
}
