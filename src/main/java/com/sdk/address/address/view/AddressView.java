/*
 * Everything the presenters and PoiListCallback drive on screen: the progress dialog, the content
 * or empty state, the lists and the home/company switch. It is also an AddressContext.
 */
package com.sdk.address.address.view;

import com.sdk.address.fastframe.AddressContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.List;

/**
 * The address screen, handed in to its presenters.
 */
public interface AddressView extends AddressContext {

    void showProgressDialog(boolean cancelable);

    void dismissProgressDialog();

    void showContentView();

    void showEmptyView();

    void showToastError(String message);

    void showAddresses(List<RpcCommonPoi> addresses);

    void setHomeCompanySwitch(boolean isOn);

    void showPoiList(List<RpcPoi> pois);
}
