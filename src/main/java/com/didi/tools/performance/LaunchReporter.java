/*
 * Static facade that forwards launch-metric reporting and stage recording straight to
 * LaunchRecorder, adding no state or checks of its own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchRecorder;

import java.util.Map;

public class LaunchReporter {
    /**
     * 启动指标上报
     *
     * @param result 启动指标结果集合
     */
    public static void reportLaunch(Map<String, Object> result) {
        LaunchRecorder.reportLaunch(result);
    }

    /**
     * 启动指标收集
     *
     * @param name  指标key
     * @param value 指标value
     */
    public static void recordStage(String name, long value) {
        // Each call forwards one named duration; how repeated names are handled is decided by
        // LaunchRecorder.
        LaunchRecorder.recordStage(name, value);
    }

    /**
     * tech_dagger启动指标上报
     * @param result 启动指标结果集合
     */
    public static void reportTechDaggerLaunch(Map<String, Object> result) {
        LaunchRecorder.reportTechDaggerLaunch(result);
    }

}
