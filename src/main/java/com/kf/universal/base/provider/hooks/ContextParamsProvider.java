/*
 * Supplies extra key-value data and a scene string, each computed from an Android Context.
 */
package com.kf.universal.base.provider.hooks;

import android.content.Context;

import java.util.HashMap;

/**
 * Provider of Context Params
 */
public interface ContextParamsProvider {
    HashMap<String, Object> getExtras(Context context);

    String getScene(Context context);
}
