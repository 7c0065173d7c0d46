/*
 * Parcelable creator for UpdateInfo: the generic callbacks forward to typed helpers that rebuild
 * an UpdateInfo through its Parcel constructor or allocate an empty UpdateInfo array of the given
 * size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createUpdateInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

    public final UpdateInfo createUpdateInfo(Parcel in) {
        return new UpdateInfo(in);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}
