/*
 * Keeps one process-wide ContextParamsProvider in a static field; each set replaces the previous
 * one, and get returns null until one is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.hooks.ContextParamsProvider;

public class ContextParamsHolder {
    private static ContextParamsProvider contextParamsProvider;

    public static ContextParamsProvider getContextParamsProvider() {
        return contextParamsProvider;
    }

    public static void setContextParamsProvider(ContextParamsProvider contextParamsProvider) {
        ContextParamsHolder.contextParamsProvider = contextParamsProvider;
    }
}
