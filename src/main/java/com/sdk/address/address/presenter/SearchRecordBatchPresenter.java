package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.PoiBaseApi;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.PoiSelectParam;

/**
 * Turns the user's search records on or off and reloads the POI list. Holds no anonymous class:
 * the switch answer goes to SearchRecordBatchPresenter$2.
 */
public class SearchRecordBatchPresenter {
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
        view.showProgressDialog(false);
        api.submitPoiSelectFlag(param, isOpen, new SearchRecordBatchPresenter$2(this, isOpen, param, switchView));
    }

    public void searchPois(PoiSelectParam param) {
        api.fetchPoiSelectSuggestions(param, new PoiListCallback(view));
    }
}
