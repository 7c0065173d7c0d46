package com.didi.map.sdk.assistant;

/**
 * 简单的无返回值回调接口。
 */
public interface VoidCallback {
    /**
     * 操作完成时触发的回调。
     */
    void onComplete();
}
