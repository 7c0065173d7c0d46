// Stand-in for the cross-platform tracking SDK: the page performance indicators.
package com.didi.crossplatform.track.model;

public class PerformanceItem {

    public static final String EVENT = "tech_cross_platform_performance";

    public enum CommonIndicator {
        INTERACTION_TIME("interaction_time");

        public final String key;

        CommonIndicator(String key) {
            this.key = key;
        }
    }
}
