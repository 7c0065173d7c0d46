/*
 * One eagerly created instance forwards each getAppContext call to AppHostProxy, so the context is
 * looked up again every time and never stored here. PermissionServiceManager, ToastServiceProvider
 * and CalendarNoticeHelper all get their context this way.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.host.AppHostProxy;

/**
 * Hands out the application context, taken from the host app through AppHostProxy.
 */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /**
     * The host's context, or null when no host is registered.
     */
    public Context getAppContext() {
        return AppHostProxy.getInstance().getContext();
    }
}
