/*
 * A toggle becomes one request: the screen is blocked while the requested state is sent.
 * SwitchCallback then closes the dialog, and either calls refreshPoiList with the same param or
 * shows a toast and sets the switch view back. The presenter holds the view and the context; each
 * callback holds the presenter, the requested state, the param and the switch view for its one
 * answer.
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
public class SearchRecordSwitchPresenter {
    /**
     * These are package-private because SwitchCallback, a static class, reads them as
     * presenter.context and presenter.view.
     */
    final Context context;
    final AddressView view;
    private final PoiBaseApi api;

    public SearchRecordSwitchPresenter(Context context, AddressView view) {
        this.context = context;
        this.view = view;
        this.api = new PoiBaseApiImpl(context);
    }

    /**
     * Sends the state the user switched to; on failure the switch view is set back.
     */
    public void setSearchRecordSwitch(PoiSelectParam param, boolean isOpen, SearchRecordSwitchView switchView) {
        // The dialog is not cancelable, so the user cannot close it while the request runs; only
        // SwitchCallback dismisses it.
        view.showProgressDialog(false);
        // A new callback for each request keeps that request's own isOpen, param and switch view.
        api.submitPoiSelectFlag(param, isOpen, new SwitchCallback(this, isOpen, param, switchView));
    }

    public void refreshPoiList(PoiSelectParam param) {
        // Also called on the success path of SwitchCallback; PoiListCallback shows either the list
        // or the empty view.
        api.fetchPoiSelectSuggestions(param, new PoiListCallback(view));
    }

    /**
     * Callback for the search-record switch request. isOpen is the requested state, and each
     * failure path puts the switch back to !isOpen.
     */
    static class SwitchCallback implements ResponseCallback<HttpResultBase> {
        /**
         * Being static, the class has no hidden link to the presenter and reaches it only through
         * this field.
         */
        final SearchRecordSwitchPresenter presenter;
        final boolean isOpen;
        final PoiSelectParam poiSelectParam;
        final SearchRecordSwitchView switchView;

        SwitchCallback(SearchRecordSwitchPresenter presenter, boolean isOpen, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
            this.presenter = presenter;
            this.isOpen = isOpen;
            this.poiSelectParam = poiSelectParam;
            this.switchView = searchRecordSwitchView;
        }

        @Override
        public void onSuccess(HttpResultBase result) {
            // Dismissed first so the dialog closes on every outcome, including a null result.
            this.presenter.view.dismissProgressDialog();
            // A null result fails the same way as a nonzero errno.
            if (result == null || result.errno != 0) {
                // Example: with isOpen false and errno 5, the close-fail toast shows and the
                // switch goes back to on.
                if (this.isOpen) {
                    ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
                } else {
                    ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
                }
                // Put the switch back into its previous state
                this.switchView.setSwitchBtn(!this.isOpen);
                return;
            }
            // Only opening shows a success toast; closing refreshes silently.
            if (this.isOpen) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_success);
            }
            // On success the POI list is refreshed with the same param.
            this.presenter.refreshPoiList(this.poiSelectParam);
        }

        @Override
        public void onFailure(IOException exception) {
            this.presenter.view.dismissProgressDialog();
            // A transport failure reverts the switch the same way a server errno does.
            this.switchView.setSwitchBtn(!this.isOpen);
            // The toast is chosen the same way as on the errno path, and no refresh follows, so
            // the list keeps the state from before the attempt.
            if (this.isOpen) {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(this.presenter.context, R.string.search_record_batch_close_fail);
            }
        }
    }
}
