/*
 * Parcelable pair of an app id and app key, with getters, setters and a CREATOR that rebuilds
 * instances from a Parcel.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable{

	String appId = "";

	String appKey = "";

	public AppID(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/**
	 * Reads must stay in the same order that writeToParcel writes, appId first and then appKey, or
	 * the two values swap.
	 */
	public AppID(Parcel in) {
		this.appId = in.readString();
		this.appKey = in.readString();
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public static final Creator CREATOR = new AppIdCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(appId);
		dest.writeString(appKey);
	}
}
