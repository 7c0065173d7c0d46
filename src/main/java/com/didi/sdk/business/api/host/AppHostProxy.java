/*
 * Gives callers one shared AppHost that forwards each call to the implementation fetched from
 * ServiceManager. getInstance creates it on first use through InstanceHolder, and the constructor
 * looks up the delegate just once, so an implementation registered afterwards is never picked up.
 * When the lookup returns null, every method returns a neutral value instead of failing: null for
 * objects, 0 for numbers and false for isDebug.
 */
package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.ServiceManager;

public final class AppHostProxy implements AppHost {

    /**
     * Set once in the constructor and null-checked by each method.
     */
    private final AppHost delegate;

    /**
     * Private, so the only instance is the one InstanceHolder builds.
     */
    private AppHostProxy() {
        delegate = ServiceManager.getService(AppHost.class).getInstance();
    }

    /**
     * The first call triggers InstanceHolder class initialization, which the JVM runs once and
     * thread-safely, so no lock is needed.
     */
    public static final AppHostProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Context getContext() {
        return delegate == null ? null : delegate.getContext();
    }

    @Override
    public final String getPackageName() {
        return delegate == null ? null : delegate.getPackageName();
    }

    @Override
    public final String getUserAgent() {
        return delegate == null ? null : delegate.getUserAgent();
    }

    @Override
    public final String getAppVersion() {
        return delegate == null ? null : delegate.getAppVersion();
    }

    @Override
    public final String getCityCode() {
        return delegate == null ? null : delegate.getCityCode();
    }

    @Override
    public final String getToken() {
        return delegate == null ? null : delegate.getToken();
    }

    @Override
    public final String getDeviceId() {
        return delegate == null ? null : delegate.getDeviceId();
    }

    @Override
    public final String getAppName() {
        return delegate == null ? null : delegate.getAppName();
    }

    @Override
    public final int getChannelId() {
        // Without a delegate the channel reads as 0.
        return delegate == null ? 0 : delegate.getChannelId();
    }

    @Override
    public final String getUserId() {
        return delegate == null ? null : delegate.getUserId();
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate == null ? null : delegate.getCurrentActivity();
    }

    @Override
    public final Activity getTopActivity() {
        return delegate == null ? null : delegate.getTopActivity();
    }

    @Override
    public final String getSessionId() {
        return delegate == null ? null : delegate.getSessionId();
    }

    @Override
    public final boolean isDebug() {
        // Short-circuit returns false without a delegate and avoids dereferencing null.
        return delegate != null && delegate.isDebug();
    }

    @Override
    public final double getLatitude() {
        // Without a delegate both coordinates read as 0.0.
        return delegate == null ? 0.0d : delegate.getLatitude();
    }

    @Override
    public final double getLongitude() {
        return delegate == null ? 0.0d : delegate.getLongitude();
    }

    @Override
    public final int getNetworkType() {
        return delegate == null ? 0 : delegate.getNetworkType();
    }

    @Override
    public final String getPhoneNumber() {
        return delegate == null ? null : delegate.getPhoneNumber();
    }

    @Override
    public final LocationInfo getLocation() {
        return delegate == null ? null : delegate.getLocation();
    }

    @Override
    public final AppConfig getAppConfig() {
        return delegate == null ? null : delegate.getAppConfig();
    }

    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, that is on the first getInstance call.
         */
        static final AppHostProxy INSTANCE = new AppHostProxy();
    }
}
