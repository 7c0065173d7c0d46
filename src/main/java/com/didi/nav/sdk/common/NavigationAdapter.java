package com.didi.nav.sdk.common;

import com.didi.nav.sdk.host.NavigationHost;

/**
 * The adapter between the navigation and its host; it serves as the host of an order binder too.
 */
public interface NavigationAdapter extends NavigationHost {
}
