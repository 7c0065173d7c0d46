/*
 * Parcelable pair of a currency and a value, both kept as strings and written and read in the same
 * order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 金额：币种与数值
 */
public class Amount implements Parcelable {

    private String currency;

    private String value;

    /**
     * Raw-typed creator that a Parcel uses to rebuild an Amount.
     */
    public static final Creator CREATOR = new AmountCreator();

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Amount(Parcel in) {
        currency = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping the two lines would exchange
        // currency and value on the receiving side.
        dest.writeString(currency);
        dest.writeString(value);
    }
}
