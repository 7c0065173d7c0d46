/*
 * Binder interface through which a finished Activity reports its callback id, request id, result
 * code and a Bundle that may be null.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Tsm 拉起的 Activity 结束后的回调。
 */
public interface ITsmActivityCallback extends IInterface {

    void onCallback(String callbackId, String requestId, int code, Bundle info)
            throws RemoteException;
}
