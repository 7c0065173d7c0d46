/*
 * Only nests ServiceCallback, which reports a service's status as an int.
 */
package com.didi.sdk.business.api;

/**
 * 服务生命周期。
 */
public interface ServiceLifecycle {

    /**
     * Implemented by a service whose lifecycle is followed.
     */
    interface ServiceCallback {
        int getServiceStatus();
    }
}
