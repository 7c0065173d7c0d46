/*
 * Serves as the fixed host app for every Robolectric test. It returns the Robolectric application
 * and constant identity values, plus two static fields that tests change and then reset.
 */
package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

/** The host app of the tests, found by ServiceManager through META-INF/services. */
public class TestAppHost implements AppHost {

    /** The activity dialogs are shown over; a test sets it. */
    public static Activity topActivity;

    /** Whether the host is a debug build; a test may turn it off. */
    public static boolean debug = true;

    /**
     * Returns the Robolectric application, so anything that resolves context through the host gets
     * the same instance as RuntimeEnvironment.
     */
    public Context getContext() { return RuntimeEnvironment.getApplication(); }
    public String getPhoneNumber() { return "13800000000"; }
    /**
     * Derived from the context on each call and not hard-coded, so it always matches the test
     * application's package.
     */
    public String getPackageName() { return getContext().getPackageName(); }
    public String getUserAgent() { return "test-agent"; }
    public String getDeviceId() { return "device-1"; }
    public String getAppVersion() { return "1.0.0"; }
    public String getToken() { return "token-1"; }
    public String getCityCode() { return "1"; }
    public int getChannelId() { return 7; }
    public String getUserId() { return "user-1"; }
    /**
     * The current and top activity are both read from the same static field, which stays null
     * until a test sets it.
     */
    public Activity getCurrentActivity() { return topActivity; }
    public Activity getTopActivity() { return topActivity; }
    public String getSessionId() { return "session-1"; }
    /**
     * LogHelperTest sets this to false and restores it after the test, because the static value
     * outlives any single test.
     */
    public boolean isDebug() { return debug; }
    /**
     * Location and config are always null, so code under test has to cope with a host that does
     * not supply them.
     */
    public LocationInfo getLocation() { return null; }
    public AppConfig getAppConfig() { return null; }
    public double getLatitude() { return 39.9; }
    public double getLongitude() { return 116.4; }
    public int getNetworkType() { return 1; }
    public String getAppName() { return "test"; }
}
