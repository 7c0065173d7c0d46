/*
 * Client-side binder proxy for the activity callback: onCallback packs its arguments into a
 * Parcel, sends them as the onCallback transaction, and either rethrows a remote exception from
 * the reply or falls back to the stub's default implementation.
 */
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
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token goes first so the receiving stub can check the descriptor before
            // reading any field.
            data.writeInterfaceToken(TsmActivityCallbackStub.DESCRIPTOR);
            data.writeString(callbackId);
            data.writeString(requestId);
            data.writeInt(code);
            // A 1 or 0 marker tells the receiver whether a Bundle follows, so a null info arrives
            // as null.
            if (info != null) {
                data.writeInt(1);
                info.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The call runs locally only when transact returns false and a default implementation
            // is set; otherwise readException rethrows any exception the remote wrote.
            if (mRemote.transact(TsmActivityCallbackStub.TRANSACTION_onCallback, data, reply, 0) || TsmActivityCallbackStub.getDefaultImpl() == null) {
                reply.readException();
            } else {
                TsmActivityCallbackStub.getDefaultImpl().onCallback(callbackId, requestId, code, info);
            }
        } finally {
            // Both Parcels return to the pool in finally, also when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }
}
