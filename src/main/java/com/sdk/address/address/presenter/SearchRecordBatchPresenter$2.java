package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;

import java.io.IOException;

/**
 * Callback for the batch search-record switch request. isOpen is the state the user switched to,
 * so every failure path sets the switch back to !isOpen.
 */
class SearchRecordBatchPresenter$2 implements ResponseCallback<HttpResultBase> {
    final SearchRecordBatchPresenter presenter;
    final boolean isOpen;
    final PoiSelectParam poiSelectParam;
    final SearchRecordSwitchView switchView;

    SearchRecordBatchPresenter$2(SearchRecordBatchPresenter presenter, boolean isOpen, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
        this.presenter = presenter;
        this.isOpen = isOpen;
        this.poiSelectParam = poiSelectParam;
        this.switchView = searchRecordSwitchView;
    }

    @Override
    public void onSuccess(HttpResultBase result) {
        // The dialog is dismissed before any branch, so it closes whether the request succeeds or
        // fails.
        this.presenter.view.dismissProgressDialog();
        // A null result is treated the same as a nonzero errno; both count as failure.
        if (result == null || result.errno != 0) {
            if (this.isOpen) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
            }
            // Put the switch back into its previous state
            this.switchView.setSwitchBtn(!this.isOpen);
            return;
        }
        // Only opening gets a success toast; a successful close just reloads.
        if (this.isOpen) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_success);
        }
        // Reload with the same param so the list reflects the new switch state.
        this.presenter.searchPois(this.poiSelectParam);
    }

    @Override
    public void onFailure(IOException exception) {
        this.presenter.view.dismissProgressDialog();
        // A transport failure reverts the switch exactly like a server-side errno failure.
        this.switchView.setSwitchBtn(!this.isOpen);
        if (this.isOpen) {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
        } else {
            ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
        }
    }
}
