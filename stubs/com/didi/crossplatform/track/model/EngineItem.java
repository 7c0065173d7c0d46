// Stand-in for the cross-platform tracking SDK: the engine indicators (config update, bundle
// download and unzip).
package com.didi.crossplatform.track.model;

public class EngineItem {

    public static final String EVENT = "tech_cross_platform_engine";

    public enum CommonIndicator {
        UPDATE_CONFIG("update_config"),
        DOWNLOAD_BUNDLE("download_bundle"),
        UNZIP_BUNDLE("unzip_bundle");

        public final String key;

        CommonIndicator(String key) {
            this.key = key;
        }
    }
}
