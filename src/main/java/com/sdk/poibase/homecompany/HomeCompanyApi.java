/*
 * Host-facing calls for common addresses; the answers come back through ResponseCallback.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.common.RpcCommon;

/**
 * The user's common addresses and the home/company switch.
 */
public interface HomeCompanyApi {

    /**
     * Answers RpcCommon, which holds the address list and the home/company switch.
     */
    void fetchCommonAddresses(AddressParam addressParam, ResponseCallback<RpcCommon> callback);

    /**
     * Names the common address of addressParam.addressType; answers the updated list.
     */
    void renameCommonAddress(AddressParam addressParam, String name, ResponseCallback<RpcCommon> callback);

    /**
     * PoiBaseApiImpl sends isOn true as switch 1; the answer has only errno and errmsg.
     */
    void setHomeCompanySwitch(AddressParam addressParam, boolean isOn, ResponseCallback<HttpResultBase> callback);
}
