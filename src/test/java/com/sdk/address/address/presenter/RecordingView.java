/*
 * Stands in for the address screen. Every AddressView call is recorded as a string in call order,
 * and the last address and POI lists are kept so tests can check both the order of calls and the
 * data. getString uses the real context, so toast entries contain real resource text.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.view.AddressView;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.ArrayList;
import java.util.List;

/** The screen's part: records what the presenters show. */
class RecordingView implements AddressView {
    /**
     * Entries are "progress", "dismiss", "content", "empty", "addresses", "pois", "toast
     * <message>" and "switch <true|false>".
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Null until showAddresses runs. Tests set it back to null to wait for the next delivery.
     */
    List<RpcCommonPoi> addresses;
    List<RpcPoi> pois;
    private final Context context;

    RecordingView(Context context) {
        this.context = context;
    }

    /**
     * Returns "" when nothing has been recorded yet, so equality checks on it never throw.
     */
    String last() {
        return calls.isEmpty() ? "" : calls.get(calls.size() - 1);
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public void showProgressDialog(boolean cancelable) {
        calls.add("progress");
    }

    @Override
    public void dismissProgressDialog() {
        calls.add("dismiss");
    }

    @Override
    public void showContentView() {
        calls.add("content");
    }

    @Override
    public void showEmptyView() {
        calls.add("empty");
    }

    @Override
    public void showToastError(String message) {
        calls.add("toast " + message);
    }

    @Override
    public void showAddresses(List<RpcCommonPoi> addresses) {
        this.addresses = addresses;
        calls.add("addresses");
    }

    @Override
    public void setHomeCompanySwitch(boolean isOn) {
        calls.add("switch " + isOn);
    }

    @Override
    public void showPoiList(List<RpcPoi> pois) {
        this.pois = pois;
        calls.add("pois");
    }
}
