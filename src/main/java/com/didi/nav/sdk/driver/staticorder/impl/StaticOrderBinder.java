/*
 * Binds static orders to the navigation host through the base OrderBinder, which keeps the order;
 * getOrder and getOrderObject return it typed as the static order source.
 */
package com.didi.nav.sdk.driver.staticorder.impl;

import com.didi.nav.sdk.driver.order.contract.OrderBinder;
import com.didi.nav.sdk.driver.order.contract.OrderContracts;
import com.didi.nav.sdk.driver.staticorder.contract.StaticOrderContracts;
import com.didi.nav.sdk.host.NavigationHost;

public class StaticOrderBinder extends OrderBinder implements
        StaticOrderContracts.Listener {

    public StaticOrderBinder(NavigationHost navigationHost) {
        super(navigationHost);
    }

    protected StaticOrderContracts.OrderSource getOrder() {
        // Throws ClassCastException if the inherited order field holds a source that is not a
        // static order source; null is returned as is.
        return (StaticOrderContracts.OrderSource) order;
    }

    @Override
    protected Object getOrderObject() {
        return getOrder();
    }

    @Override
    public void setOrder(OrderContracts.OrderSource order) {
        super.setOrder(order);
    }
}
