package com.didi.map.sdk.assistant.business;

/**
 * 业务层回调。
 */
public interface BusinessCallback {
    /**
     * 通知完成。
     */
    void notifyComplete();
}
