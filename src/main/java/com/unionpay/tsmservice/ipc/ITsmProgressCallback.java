/*
 * Binder interface with a single method that delivers an integer progress value and may throw
 * RemoteException.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface ITsmProgressCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
