/*
 * Groups the order contract types; OrderSource is an empty marker interface.
 */
package com.didi.nav.sdk.driver.order.contract;

public interface OrderContracts {
    /**
     * Where an order's data comes from.
     */
    interface OrderSource {
    }
}
