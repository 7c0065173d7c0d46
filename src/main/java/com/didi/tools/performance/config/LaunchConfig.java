package com.didi.tools.performance.config;

/**
 * 启动指标收集开关
 */
public class LaunchConfig {

    /**
     * On by default; the host turns it off to stop collecting and reporting launch indicators.
     */
    public static volatile boolean enabled = true;
}
