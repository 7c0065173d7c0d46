/*
 * Keeps the NavigationAdapter given at construction; because the adapter is a NavigationHost, the
 * same object can also back an OrderBinder.
 */
package com.didi.nav.sdk.driver.order.contract;

import com.didi.nav.sdk.common.NavigationAdapter;

/**
 * Drives an order's navigation through its adapter.
 */
public class OrderController {

    protected final NavigationAdapter navigationAdapter;

    public OrderController(NavigationAdapter navigationAdapter) {
        this.navigationAdapter = navigationAdapter;
    }
}
