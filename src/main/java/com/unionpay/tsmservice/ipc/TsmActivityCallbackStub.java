/*
 * Binder that receives onCallback calls: a subclass implements onCallback, the constructor
 * attaches it under DESCRIPTOR, and asInterface returns that local object in the same process or
 * wraps a remote binder in a TsmActivityCallbackProxy. onTransact unpacks each call in the same
 * field order the calling side writes it.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ITsmActivityCallback 的接收端，读取 TsmActivityCallbackProxy 写入的数据。
 */
public abstract class TsmActivityCallbackStub extends Binder implements ITsmActivityCallback {

    /**
     * Must match the descriptor written by the calling side, otherwise enforceInterface throws a
     * SecurityException before any field is read.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmActivityCallback";

    static final int TRANSACTION_onCallback = IBinder.FIRST_CALL_TRANSACTION;

    public TsmActivityCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 同进程返回 Stub 本身，跨进程返回 Proxy。
     */
    public static ITsmActivityCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ITsmActivityCallback) {
            return (ITsmActivityCallback) local;
        }
        return new TsmActivityCallbackProxy(obj);
    }

    public static ITsmActivityCallback getDefaultImpl() {
        return TsmActivityCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_onCallback) {
            data.enforceInterface(DESCRIPTOR);
            String callbackId = data.readString();
            String requestId = data.readString();
            int resultCode = data.readInt();
            // A leading int flag marks the Bundle: 0 means null, and any other value means a
            // Bundle follows in the parcel.
            Bundle info = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onCallback(callbackId, requestId, resultCode, info);
            // Written only after onCallback returns, so the reply reports success once the
            // callback has run.
            reply.writeNoException();
            return true;
        }
        // Any other transaction code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
