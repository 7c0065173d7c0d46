/*
 * Reads a field generated into com.sdk.poibase's BuildConfig at build time, so it stays fixed
 * while the app runs.
 */
package com.didi.sdk.util;

import com.sdk.poibase.BuildConfig;

/**
 * Facts about the running build.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * The distribution channel this build was made for.
     */
    public static String getChannelId() {
        return BuildConfig.buildChannel;
    }
}
