/*
 * Binder that receives onProgress calls: a subclass implements onProgress, the constructor
 * attaches it under DESCRIPTOR, and asInterface returns it directly in the same process or wraps a
 * remote binder in a TsmProgressCallbackProxy. Each transaction carries a single int progress
 * value.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ITsmProgressCallback 的接收端，读取 TsmProgressCallbackProxy 写入的数据。
 */
public abstract class TsmProgressCallbackStub extends Binder implements ITsmProgressCallback {

    /**
     * Must match the descriptor the calling side writes, or enforceInterface throws a
     * SecurityException.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmProgressCallback";

    static final int TRANSACTION_onProgress = IBinder.FIRST_CALL_TRANSACTION;

    public TsmProgressCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 同进程返回 Stub 本身，跨进程返回 Proxy。
     */
    public static ITsmProgressCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ITsmProgressCallback) {
            return (ITsmProgressCallback) local;
        }
        return new TsmProgressCallbackProxy(obj);
    }

    public static ITsmProgressCallback getDefaultImpl() {
        return TsmProgressCallbackProxy.sDefaultImpl;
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
        if (code == TRANSACTION_onProgress) {
            data.enforceInterface(DESCRIPTOR);
            // The only field is one int, read after the interface check.
            onProgress(data.readInt());
            // Written only after onProgress returns, so the reply reports success once the
            // progress was handled.
            reply.writeNoException();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
