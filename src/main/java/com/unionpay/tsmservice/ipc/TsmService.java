/*
 * Client side of the Tsm service. request hands its arguments and this instance to a RequestTask,
 * and send turns the header and data into strings, calls the remote service and stores the reply
 * Bundle in the result. Activity callbacks are kept per type and callback id, and the id
 * registered last becomes the current one. Authorised keys are remembered for isAuthorized checks.
 * The callback maps and the key set are synchronised, and the current id is volatile, so other
 * threads see the latest registration.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.TsmRemoteService;
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.result.ResultParams;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tsm 服务客户端：按类型保存 Activity 回调、当前回调 id 与已授权的 key，并向远端 Tsm 服务发送请求。
 */
public class TsmService {

    private final TsmRemoteService remote;

    /**
     * getCallbackMap locks the outer map and creates each per-type inner map on first use as a
     * synchronised map, so single put and get calls on a returned map need no extra locking.
     */
    private final Map<Integer, Map<String, ITsmActivityCallback>> callbackMaps = new HashMap<>();

    private final Set<String> authorizedKeys = Collections.synchronizedSet(new HashSet<String>());

    private volatile String callbackId;

    public TsmService(TsmRemoteService remote) {
        this.remote = remote;
    }

    /**
     * 发起一次请求。
     *
     * @return 错误码，见 RequestTask.execute
     */
    public int request(int interfaceId, String key, RequestParams.Request req,
            ResultParams.Result res) throws RemoteException {
        return new RequestTask(this, interfaceId, key, req, res).execute();
    }

    /**
     * 登记回调并设为当前回调。
     */
    public void registerActivityCallback(int type, String callbackId,
            ITsmActivityCallback callback) {
        getCallbackMap(type).put(callbackId, callback);
        // The most recent registration becomes current whatever its type, and a repeated id within
        // one type replaces the earlier callback.
        this.callbackId = callbackId;
    }

    public Map<String, ITsmActivityCallback> getCallbackMap(int type) {
        synchronized (callbackMaps) {
            Map<String, ITsmActivityCallback> map = callbackMaps.get(type);
            if (map == null) {
                map = Collections.synchronizedMap(new HashMap<String, ITsmActivityCallback>());
                callbackMaps.put(type, map);
            }
            return map;
        }
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void addAuthorizedKey(String key) {
        authorizedKeys.add(key);
    }

    public boolean isAuthorized(String key) {
        return authorizedKeys.contains(key);
    }

    /**
     * 发送请求，远端的应答写入 result。
     *
     * @return 远端返回码
     */
    public int send(JSONObject header, JSONObject data, ResultParams.Result result,
            ITsmProgressCallback callback) throws RemoteException {
        Bundle reply = new Bundle();
        int ret = remote.sendRequest(header.toString(), data.toString(), reply, callback);
        // Stored only after sendRequest returns, so the result holds the filled reply whatever
        // code comes back; a RemoteException leaves the result untouched.
        result.setData(reply);
        return ret;
    }

    /**
     * 未登记回调时不通知；回调的异常只打印。
     */
    public static void notifyCallback(ITsmActivityCallback callback, String callbackId,
            String requestId, int resultCode, Bundle extras) {
        if (callback == null) {
            return;
        }
        try {
            callback.onCallback(callbackId, requestId, resultCode, extras);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
