/*
 * The host is fixed at construction. The order source can be set, replaced or left null at any
 * time, and getOrderObject returns whatever source is current, typed only as Object.
 */
package com.didi.nav.sdk.driver.order.contract;

import com.didi.nav.sdk.host.NavigationHost;

/**
 * Binds an order source to a navigation host.
 */
public class OrderBinder {

    protected final NavigationHost navigationHost;

    protected OrderContracts.OrderSource order;

    public OrderBinder(NavigationHost navigationHost) {
        this.navigationHost = navigationHost;
    }

    public void setOrder(OrderContracts.OrderSource order) {
        this.order = order;
    }

    protected Object getOrderObject() {
        return order;
    }
}
