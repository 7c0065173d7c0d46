/*
 * Requests answer later through a ResponseCallback: fetch and rename with an address list
 * (RpcCommon), and the home/company switch with only a base result. getLocalAddresses answers at
 * once from the device, with no request.
 */
package com.sdk.address.address.model;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.common.RpcCommon;

/**
 * The user's common addresses: from the POI server, and the last ones kept on the device.
 */
public interface AddressModel {

    void fetchAddresses(AddressParam param, ResponseCallback<RpcCommon> callback);

    /**
     * The last common addresses fetched for this user, or null.
     */
    RpcCommon getLocalAddresses(String userId);

    void renameAddress(AddressParam param, String newName, ResponseCallback<RpcCommon> callback);

    void setHomeCompanySwitch(AddressParam param, boolean isChecked, ResponseCallback<HttpResultBase> callback);
}
