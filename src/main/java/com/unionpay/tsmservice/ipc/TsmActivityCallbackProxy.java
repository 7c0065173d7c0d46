package com.unionpay.tsmservice.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmActivityCallbackProxy implements ITsmActivityCallback {

    public static ITsmActivityCallback sDefaultImpl;

    private IBinder mRemote;

    TsmActivityCallbackProxy(IBinder iBinder) {
        mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    @Override
    public final void onCallback(String callbackId, String requestId, int code,
                                 Bundle info) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            // The token must match the receiver's descriptor. Fields follow in a fixed order of
            // ids, code and Bundle.
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmActivityCallback");
            parcel.writeString(callbackId);
            parcel.writeString(requestId);
            parcel.writeInt(code);
            // The 1/0 flag tells the receiver whether a Bundle follows, so a null info sends no
            // Bundle bytes.
            if (info != null) {
                parcel.writeInt(1);
                info.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // If transact returns false and a default implementation exists, onCallback is
            // delivered locally. Otherwise the reply's exception, if any, is thrown.
            if (mRemote.transact(1, parcel, parcel2, 0) || com.unionpay.tsmservice.ipc.TsmActivityCallbackStub.getDefaultImpl() == null) {
                parcel2.readException();
            } else {
                com.unionpay.tsmservice.ipc.TsmActivityCallbackStub.getDefaultImpl().onCallback(callbackId, requestId, code, info);
            }
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
