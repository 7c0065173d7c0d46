/*
 * Holds a phase name fixed at construction and a duration set later; LaunchRecorder puts getName
 * and getDuration into the pages map of the launch report.
 */
package com.didi.tools.performance.launch;

/**
 * 启动指标收集Session: one named launch phase and how long it took.
 */
public class LaunchSpeedSession {

    private final String name;
    /** Tells apart sessions of the same phase, e.g. a splash started from a push. */
    private final String sessionTag;
    /**
     * Stays 0 until setDuration is called.
     */
    private long duration;

    public LaunchSpeedSession(String name, String sessionTag) {
        this.name = name;
        this.sessionTag = sessionTag;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
