// Stand-in for the remote TSM service, which runs in another app and is reached over Binder: the
// one call TsmService makes on it. The host hands TsmService the connection it has bound.
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.ipc.ITsmProgressCallback;

public interface TsmRemoteService {

    /**
     * Sends one request (header and data as JSON text). The service writes its answer into reply,
     * reports progress to callback (which may be null) and returns its result code.
     */
    int sendRequest(String header, String data, Bundle reply, ITsmProgressCallback callback)
            throws RemoteException;
}
