package com.didi.nav.sdk.driver.staticorder.impl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.didi.nav.sdk.driver.staticorder.contract.StaticOrderContracts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticOrderBinderTest {

    @Test
    public void bindsOnlyStaticOrders() {
        StaticOrderBinder binder = new StaticOrderBinder(null);
        assertNull(binder.getOrderObject());
        StaticOrderContracts.OrderSource order = new StaticOrderContracts.OrderSource() { };
        binder.setOrder(order);
        assertSame(order, binder.getOrderObject());
        binder.setOrder(new com.didi.nav.sdk.driver.order.contract.OrderContracts.OrderSource() { });
        assertThrows(ClassCastException.class, binder::getOrderObject);
    }
}
