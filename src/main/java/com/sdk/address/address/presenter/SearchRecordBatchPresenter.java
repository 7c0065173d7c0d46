/*
 * Handles one switch round trip. setSearchRecordSwitch blocks the screen with a progress dialog
 * and sends the new state. SwitchCallback then closes the dialog, shows a toast for the outcome,
 * and either reloads the list through searchPois or sets the switch view back.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.PoiBaseApi;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;

import java.io.IOException;

/**
 * Turns the user's search records on or off and reloads the POI list. The switch answer goes to
 * SwitchCallback.
 */
public class SearchRecordBatchPresenter {
    /**
     * These are package-private because the static SwitchCallback reads them through its presenter
     * field.
     */
    final Context context;
    final AddressView view;
    private final PoiBaseApi api;

    public SearchRecordBatchPresenter(Context context, AddressView view) {
        this.context = context;
        this.view = view;
        this.api = new PoiBaseApiImpl(context);
    }

    /**
     * Sends the state the user switched to; on failure the switch view is set back.
     */
    public void setSearchRecordSwitch(PoiSelectParam param, boolean isOpen, SearchRecordSwitchView switchView) {
        // Passing false makes the dialog non-cancelable, so it stays up until SwitchCallback
        // dismisses it.
        view.showProgressDialog(false);
        // The param travels with the callback for the reload, and the switch view for the revert.
        api.submitPoiSelectFlag(param, isOpen, new SwitchCallback(this, isOpen, param, switchView));
    }

    public void searchPois(PoiSelectParam param) {
        // Every search gets a new PoiListCallback on the same view.
        api.fetchPoiSelectSuggestions(param, new PoiListCallback(view));
    }

    /**
     * Callback for the batch search-record switch request. isOpen is the state the user switched
     * to, so every failure path sets the switch back to !isOpen.
     */
    static class SwitchCallback implements ResponseCallback<HttpResultBase> {
        /**
         * Static, so it reaches the presenter only through this field.
         */
        final SearchRecordBatchPresenter presenter;
        final boolean isOpen;
        final PoiSelectParam poiSelectParam;
        final SearchRecordSwitchView switchView;

        SwitchCallback(SearchRecordBatchPresenter presenter, boolean isOpen, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
            this.presenter = presenter;
            this.isOpen = isOpen;
            this.poiSelectParam = poiSelectParam;
            this.switchView = searchRecordSwitchView;
        }

        @Override
        public void onSuccess(HttpResultBase result) {
            // The dialog is dismissed before any branch, so it closes whether the request succeeds
            // or fails.
            this.presenter.view.dismissProgressDialog();
            // A null result is treated the same as a nonzero errno; both count as failure.
            if (result == null || result.errno != 0) {
                // Example: the user turns the switch on (isOpen is true) and the server answers
                // errno 1; the open-fail toast shows and the switch goes back to off.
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
            // Dismissed here as well, so no path leaves the non-cancelable dialog up.
            this.presenter.view.dismissProgressDialog();
            // A transport failure reverts the switch exactly like a server-side errno failure.
            this.switchView.setSwitchBtn(!this.isOpen);
            // Nothing is reloaded after a failure, so the list still reflects the state from
            // before the attempt.
            if (this.isOpen) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
            }
        }
    }
}
