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
    public final void onProgress(int progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the receiving stub checks, or the call is
            // rejected.
            data.writeInterfaceToken(TsmProgressCallbackStub.DESCRIPTOR);
            data.writeInt(progress);
            // transact returns false when the remote does not handle this code. Only then, and
            // only if a default implementation is set, does the call go to it locally. Otherwise
            // any remote exception is rethrown from the reply.
            if (mRemote.transact(TsmProgressCallbackStub.TRANSACTION_onProgress, data, reply, 0) || TsmProgressCallbackStub.getDefaultImpl() == null) {
                reply.readException();
            } else {
                TsmProgressCallbackStub.getDefaultImpl().onProgress(progress);
            }
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
