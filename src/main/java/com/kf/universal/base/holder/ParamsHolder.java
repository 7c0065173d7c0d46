/*
 * Holds a single static ParamsProvider; each set call replaces the last, and get returns null
 * before the first set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.hooks.ParamsProvider;

public class ParamsHolder {
    private static ParamsProvider paramsProvider;

    public static ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static void setParamsProvider(ParamsProvider paramsProvider) {
        ParamsHolder.paramsProvider = paramsProvider;
    }
}
