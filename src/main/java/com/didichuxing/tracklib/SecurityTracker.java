/*
 * init swaps in a whole new instance under the class lock, and getInstance reads the volatile
 * field without a lock, so a reader sees either the old instance or the new one.
 */
package com.didichuxing.tracklib;

import android.content.Context;

/**
 * 安全追踪入口，持有宿主的 Application Context
 */
public class SecurityTracker {

    private static volatile SecurityTracker instance;

    private final Context context;

    private SecurityTracker(Context context) {
        this.context = context;
    }

    /**
     * 初始化；重复调用时以最后一次的 Context 为准
     */
    public static synchronized void init(Context context) {
        // A null context still creates an instance, and its getContext then returns null.
        instance = new SecurityTracker(context == null ? null : context.getApplicationContext());
    }

    /**
     * @return 初始化前为 null
     */
    public static SecurityTracker getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
