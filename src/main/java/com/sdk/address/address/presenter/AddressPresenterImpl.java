/*
 * Mediates between an AddressModel, built from the context and the isNewUI flag, and the
 * AddressView it was given. Each operation passes an AddressParam to the model and drives the view
 * from the SimpleCallback result: content or empty view, the address list, the home/company switch
 * and error toasts. Remote calls with a null param either show the empty view or return without
 * doing anything. Only loadLocalAddresses reads synchronously and needs a non-null param.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.address.model.AddressModel;
import com.sdk.address.address.model.AddressModelImpl;
import com.sdk.address.address.view.AddressView;
import com.sdk.address.util.NetworkErrorHelper;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.SimpleCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

public class AddressPresenterImpl implements AddressPresenter {
    private AddressModel model = null;
    private AddressView view;

    public AddressPresenterImpl(Context context, AddressView view, boolean isNewUI) {
        this.model = new AddressModelImpl(context, isNewUI);
        this.view = view;
    }

    @Override
    public void loadAddresses(AddressParam param) {
        // A null param skips the model request entirely, so the screen falls straight to the empty
        // view.
        if (param == null) {
            this.view.showEmptyView();
        } else {
            this.model.fetchAddresses(param, new SimpleCallback<RpcCommon>() {
                @Override
                public void onSuccess(RpcCommon rpcCommon) {
                    AddressPresenterImpl.this.view.showContentView();
                    // The switch shows as on only for a non-null response whose homeCompanySwitch
                    // equals 1; a null response or any other value shows it off.
                    AddressPresenterImpl.this.view.setHomeCompanySwitch(rpcCommon != null && rpcCommon.homeCompanySwitch == 1);
                    AddressPresenterImpl.this.view.showAddresses(rpcCommon == null ? null : rpcCommon.commonAddresses);
                }

                @Override
                public void onFailure(IOException e) {
                    // On failure the empty view is shown first, then NetworkErrorHelper picks the
                    // toast: the network-error string for network failures, the generic error
                    // message otherwise.
                    AddressPresenterImpl.this.view.showEmptyView();
                    if (NetworkErrorHelper.isNetworkError(e)) {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    @Override
    public void loadLocalAddresses(AddressParam param) {
        // Synchronous read keyed by the user id from the param's getUserInfoCallback, so param and
        // that callback must be non-null. It does not switch between the content and empty views.
        RpcCommon common = this.model.getLocalAddresses(param.getUserInfoCallback.getUserId());
        this.view.showAddresses(common == null ? null : common.commonAddresses);
    }

    @Override
    public void renameAddress(AddressParam param, String newName) {
        // A null param returns before the progress dialog is shown, so no dialog is left open.
        if (param == null) {
            return;
        }
        // The dialog opens before the request, and each callback dismisses it.
        this.view.showProgressDialog(true);
        this.model.renameAddress(param, newName, new SimpleCallback<RpcCommon>() {
            @Override
            public void onSuccess(RpcCommon rpcCommon) {
                AddressPresenterImpl.this.view.dismissProgressDialog();
                AddressPresenterImpl.this.view.showContentView();
                AddressPresenterImpl.this.view.showAddresses(rpcCommon == null ? null : rpcCommon.commonAddresses);
            }

            @Override
            public void onFailure(IOException e) {
                // A failed rename keeps the current list and view state, and only closes the
                // dialog and shows the toast.
                AddressPresenterImpl.this.view.dismissProgressDialog();
                if (NetworkErrorHelper.isNetworkError(e)) {
                    AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_net));
                } else {
                    AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_message));
                }
            }
        });
    }

    @Override
    public void setHomeCompanySwitch(AddressParam param, final boolean isChecked) {
        if (param == null) {
            return;
        }
        this.view.showProgressDialog(true);
        this.model.setHomeCompanySwitch(param, isChecked, new SimpleCallback<HttpResultBase>() {
            @Override
            public void onSuccess(HttpResultBase httpResultBase) {
                // A null result is routed to onFailure(null), which never reads the exception. It
                // closes the dialog, shows the toast and reverts the switch.
                if (httpResultBase == null) {
                    onFailure(null);
                    return;
                }
                AddressPresenterImpl.this.view.dismissProgressDialog();
                // errno 0 keeps the requested state. Any other errno reverts it: a user turning
                // the switch on (isChecked true) who gets errno 5 sees it set back to off.
                if (httpResultBase.errno == 0) {
                    AddressPresenterImpl.this.view.setHomeCompanySwitch(isChecked);
                    return;
                }
                AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.backup_server_home_company_fail));
                AddressPresenterImpl.this.view.setHomeCompanySwitch(!isChecked);
            }

            @Override
            public void onFailure(IOException e) {
                AddressPresenterImpl.this.view.dismissProgressDialog();
                // Unlike the other failures here, the same message is shown whether or not the
                // error is a network error.
                AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.backup_server_home_company_fail));
                AddressPresenterImpl.this.view.setHomeCompanySwitch(!isChecked);
            }
        });
    }
}
