/*
 * Adds nothing to OrderController except the StaticOrderContracts.Tag marker, and passes the
 * navigation adapter straight to the base constructor.
 */
package com.didi.nav.sdk.driver.staticorder.impl;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.contract.OrderController;
import com.didi.nav.sdk.driver.staticorder.contract.StaticOrderContracts;

public class StaticOrderController extends OrderController
        implements StaticOrderContracts.Tag{

    public StaticOrderController(NavigationAdapter navigationAdapter) {
        super(navigationAdapter);
    }
}
