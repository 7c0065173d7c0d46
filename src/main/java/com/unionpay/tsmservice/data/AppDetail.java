/*
 * Parcelable holder of an app's id, name and version. They are set by the constructor or read from
 * a Parcel, exposed through getters, and written back in a fixed order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用详情
 */
public class AppDetail implements Parcelable {

    private String appId;

    private String appName;

    private String appVersion;

    public static final Creator CREATOR = new AppDetailCreator();

    /**
     * Builds one directly; values are kept as given, null included.
     */
    public AppDetail(String appId, String appName, String appVersion) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public AppDetail(Parcel in) {
        appId = in.readString();
        appName = in.readString();
        appVersion = in.readString();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; otherwise reading moves fields, for
        // example putting appName into appId.
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(appVersion);
    }
}
