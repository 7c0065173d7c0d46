/*
 * Only nests IMCallback, whose single method reports the service's int id.
 */
package com.didi.sdk.business.api;

/**
 * 即时通信服务。
 */
public interface IMServiceProvider {

    /**
     * Implemented by a service that talks to the IM module.
     */
    interface IMCallback {
        int getServiceId();
    }
}
