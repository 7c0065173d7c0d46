/*
 * Each request method runs an AddressParamUtil check first and then makes a single PoiBaseApi
 * call. Answers that carry an address list go through KeepLocal, which stores them as Gson JSON
 * under the user id and then calls the caller's callback, so getLocalAddresses can read the last
 * list with no network. The switch answer goes around KeepLocal and is never stored.
 */
package com.sdk.address.address.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sdk.address.address.AddressException;
import com.sdk.address.util.AddressParamUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiBaseApi;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

/**
 * AddressModel through PoiBaseApi. Every list the server answers with errno 0 is kept per user
 * in the app's preferences for getLocalAddresses. A param failing its checks goes to onFailure
 * as an AddressException, with no request.
 */
public class AddressModelImpl implements AddressModel {

    /**
     * The file holds one entry per user id, and each value is a serialized RpcCommon.
     */
    private static final String PREFS_NAME = "sdk_address_common_addresses";

    private final SharedPreferences prefs;
    private final PoiBaseApi api;
    private final Gson gson = new Gson();

    public AddressModelImpl(Context context, boolean isNewUI) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.api = new PoiBaseApiImpl(context);
    }

    @Override
    public void fetchAddresses(AddressParam param, ResponseCallback<RpcCommon> callback) {
        try {
            AddressParamUtil.checkTokenAndMapType(param);
        } catch (AddressException e) {
            // The failed check ends the call here, so an invalid param never reaches the API.
            callback.onFailure(e);
            return;
        }
        // The user id is read when the request is made, so the answer is stored under the user who
        // asked for it, however late it arrives.
        api.fetchCommonAddresses(param, new KeepLocal(param.getUserInfoCallback.getUserId(), callback));
    }

    @Override
    public RpcCommon getLocalAddresses(String userId) {
        // A null or empty id returns null without reading the file; a user with nothing stored
        // also gives null.
        String json = TextUtils.isEmpty(userId) ? null : prefs.getString(userId, null);
        return json == null ? null : gson.fromJson(json, RpcCommon.class);
    }

    @Override
    public void renameAddress(AddressParam param, String newName, ResponseCallback<RpcCommon> callback) {
        try {
            AddressParamUtil.checkAddressNameParam(param, newName);
        } catch (AddressException e) {
            callback.onFailure(e);
            return;
        }
        // A rename also answers with RpcCommon, so a good answer replaces that user's stored list.
        api.renameCommonAddress(param, newName, new KeepLocal(param.getUserInfoCallback.getUserId(), callback));
    }

    @Override
    public void setHomeCompanySwitch(AddressParam param, boolean isChecked, ResponseCallback<HttpResultBase> callback) {
        try {
            AddressParamUtil.checkTokenAndMapType(param);
        } catch (AddressException e) {
            callback.onFailure(e);
            return;
        }
        // Passed straight through, because an HttpResultBase answer is not an address list and is
        // never stored.
        api.setHomeCompanySwitch(param, isChecked, callback);
    }

    /**
     * Keeps a good answer for the user, then hands it on.
     */
    private class KeepLocal implements ResponseCallback<RpcCommon> {
        private final String userId;
        private final ResponseCallback<RpcCommon> callback;

        KeepLocal(String userId, ResponseCallback<RpcCommon> callback) {
            this.userId = userId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(RpcCommon result) {
            // Stores only when all three conditions hold; errno 2 or a null result skips the
            // store, but the caller still gets that same result below.
            if (result != null && result.errno == 0 && !TextUtils.isEmpty(userId)) {
                prefs.edit().putString(userId, gson.toJson(result)).apply();
            }
            callback.onSuccess(result);
        }

        @Override
        public void onFailure(IOException exception) {
            // A failed request leaves the stored list as it was, so getLocalAddresses keeps
            // returning the last good answer.
            callback.onFailure(exception);
        }
    }
}
