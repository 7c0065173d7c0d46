/*
 * Declares what a host application must supply to this library: context, current and top
 * activities, user and device identity, session, location, network type and configuration.
 * AppHostProxy looks up one implementation and forwards every call to it.
 */
package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.annotation.Keep;

@Keep
public interface AppHost {

    Context getContext();

    String getPhoneNumber();

    /**
     * 获取应用包名。
     */
    String getPackageName();

    String getUserAgent();

    String getDeviceId();

    String getAppVersion();

    String getToken();

    String getCityCode();

    int getChannelId();

    String getUserId();

    Activity getCurrentActivity();

    Activity getTopActivity();

    String getSessionId();

    boolean isDebug();

    LocationInfo getLocation();

    AppConfig getAppConfig();

    double getLatitude();

    double getLongitude();

    int getNetworkType();


    String getAppName();
}
