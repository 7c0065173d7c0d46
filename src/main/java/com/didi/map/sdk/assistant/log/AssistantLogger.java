/*
 * One shared instance writes each message to the Android debug log under the caller's tag, with no
 * on/off switch.
 */
package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * 小滴助手日志。
 */
public final class AssistantLogger {

    private static final AssistantLogger INSTANCE = new AssistantLogger();

    private AssistantLogger() {
    }

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
