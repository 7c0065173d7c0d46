package com.didi.nav.sdk.host;

/**
 * The navigation host an order binder works for.
 */
public interface NavigationHost {
}
