/*
 * Declares the presenter operations for an address selection screen, each keyed by an
 * AddressParam: history, POI detail, search, select, deselect and save of an RpcPoi, record
 * saving, a switch and the address type.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.RpcPoi;

public interface AddressSelectPresenter {
    void deselectAddress(AddressParam addressParam, RpcPoi rpcPoi);

    void loadAddressHistory(AddressParam addressParam);

    void loadAddressPoiDetail(AddressParam addressParam, RpcPoi rpcPoi);

    void saveAddressPoi(AddressParam addressParam, RpcPoi rpcPoi);

    /**
     * Unlike saveAddressPoi, this variant reports its HttpResultBase outcome to the caller's
     * callback.
     */
    void saveAddressPoiAsync(AddressParam addressParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> responseCallback);

    void saveAddressRecord(AddressParam addressParam, String content, boolean enabled);

    void searchAddresses(AddressParam addressParam);

    void selectAddress(AddressParam addressParam, RpcPoi rpcPoi);

    void setAddressSwitch(AddressParam addressParam, boolean enabled);

    void setAddressType(int addressType);
}
