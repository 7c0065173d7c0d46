/*
 * Parcelable.Creator for AppID: createFromParcel and newArray forward to typed methods, which
 * build an AppID through its Parcel constructor and allocate an AppID array of the requested size.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AppID through AppID(Parcel).
 */
final class AppIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createAppID(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppIDArray(size);
    }

    public final AppID createAppID(Parcel in) {
        return new AppID(in);
    }

    public final AppID[] newAppIDArray(int size) {
        return new AppID[size];
    }
}
