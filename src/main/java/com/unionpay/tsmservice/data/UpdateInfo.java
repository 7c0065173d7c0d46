/*
 * Parcelable holder of a version text and a download location, written and read in one fixed
 * order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新信息：新版本与下载地址
 */
public class UpdateInfo implements Parcelable {

    private String version;

    private String downloadUrl;

    public static final Creator CREATOR = new UpdateInfoCreator();

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public UpdateInfo(Parcel in) {
        version = in.readString();
        downloadUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; otherwise version and downloadUrl change
        // places on the receiving side.
        dest.writeString(version);
        dest.writeString(downloadUrl);
    }
}
