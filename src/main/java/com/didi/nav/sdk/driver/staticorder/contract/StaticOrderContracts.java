/*
 * Marker interfaces for static orders; OrderSource extends the general order source type.
 */
package com.didi.nav.sdk.driver.staticorder.contract;

import com.didi.nav.sdk.driver.order.contract.OrderContracts;

public interface StaticOrderContracts {
    interface Tag {}
    interface OrderSource extends OrderContracts.OrderSource {
    }
    interface Listener {}
}
