/*
 * Turns one search answer into one of two screen states; both search-record presenters create it
 * with the AddressView it writes to.
 */
package com.sdk.address.address.presenter;

import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

/**
 * Shows the POIs of a search answer; a failed search shows the empty view.
 */
class PoiListCallback implements ResponseCallback<RpcRecSug> {
    private final AddressView view;

    PoiListCallback(AddressView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(RpcRecSug result) {
        if (result == null || result.errno != 0) {
            view.showEmptyView();
            return;
        }
        // A good answer shows the content view even when rec_poi_list is null or empty, and that
        // list goes to showPoiList as it is.
        view.showContentView();
        view.showPoiList(result.rec_poi_list);
    }

    @Override
    public void onFailure(IOException exception) {
        view.showEmptyView();
    }
}
