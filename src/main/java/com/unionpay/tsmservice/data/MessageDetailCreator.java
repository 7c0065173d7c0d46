/*
 * Parcelable creator for MessageDetail: createFromParcel and newArray forward to typed helpers,
 * which rebuild a MessageDetail through its Parcel constructor or allocate an empty MessageDetail
 * array of the requested size, elements all null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return createMessageDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }

    public final MessageDetail createMessageDetail(Parcel in) {
        return new MessageDetail(in);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}
