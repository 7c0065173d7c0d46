package com.unionpay.tsmservice.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmProgressCallbackProxy implements ITsmProgressCallback {

    public static ITsmProgressCallback sDefaultImpl;

    private IBinder mRemote;

    TsmProgressCallbackProxy(IBinder iBinder) {
        mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    @Override
    public final void onProgress(int i) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            // The token must match the descriptor the receiving stub checks, or the call is
            // rejected.
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
            parcel.writeInt(i);
            // transact returns false when the remote does not handle code 1. Only then, and only
            // if a default implementation is set, does the call go to it locally. Otherwise any
            // remote exception is rethrown from the reply.
            if (mRemote.transact(1, parcel, parcel2, 0) || com.unionpay.tsmservice.ipc.TsmProgressCallbackStub.getDefaultImpl() == null) {
                parcel2.readException();
            } else {
                com.unionpay.tsmservice.ipc.TsmProgressCallbackStub.getDefaultImpl().onProgress(i);
            }
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
