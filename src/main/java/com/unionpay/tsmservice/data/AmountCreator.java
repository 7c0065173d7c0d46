/*
 * Parcelable creator for Amount: both framework callbacks delegate to typed helpers, which rebuild
 * an Amount through its Parcel constructor or allocate an empty Amount array of the requested
 * size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createAmount(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAmountArray(size);
    }

    public final Amount createAmount(Parcel in) {
        return new Amount(in);
    }

    public final Amount[] newAmountArray(int size) {
        return new Amount[size];
    }
}
