/*
 * Parcelable creator for AppDetail: the untyped framework callbacks delegate to typed helpers,
 * which rebuild an AppDetail through its Parcel constructor or allocate an empty AppDetail array
 * of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createAppDetail(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppDetailArray(size);
    }

    public final AppDetail createAppDetail(Parcel in) {
        return new AppDetail(in);
    }

    public final AppDetail[] newAppDetailArray(int size) {
        return new AppDetail[size];
    }
}
