package com.didi.sdk.business.api;

/**
 * 地图服务。
 */
public interface MapServiceProvider {

    /**
     * A point of interest of an order (start, end or a stop).
     */
    interface Poi {
    }
}
