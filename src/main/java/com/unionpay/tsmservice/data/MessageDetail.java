/*
 * Parcelable holder of a message's id, title and content, written and read in one fixed order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息详情
 */
public class MessageDetail implements Parcelable {

    private String messageId;

    private String title;

    private String content;

    public static final Creator CREATOR = new MessageDetailCreator();

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public MessageDetail(Parcel in) {
        messageId = in.readString();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; if writing began with title, the receiver
        // would read the title as messageId.
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(content);
    }
}
