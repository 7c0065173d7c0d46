/*
 * Declares callbacks for a POI selection screen, each carrying the current PoiSelectParam:
 * choosing, confirming, showing and updating an RpcPoi, refreshing the list, switch and
 * search-parameter changes, record saving and an integer error code.
 */
package com.sdk.address.address.presenter;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectView {
    /**
     * Also receives the SearchRecordSwitchView whose batch switch changed, together with its new
     * open state.
     */
    void onBatchSwitchChanged(PoiSelectParam param, boolean isOpen, SearchRecordSwitchView view);

    void onPoiChosen(PoiSelectParam param, RpcPoi poi);

    void onPoiConfirmed(PoiSelectParam param, RpcPoi poi);

    void onRecordSaved(PoiSelectParam param, String content, boolean enabled);

    void onSearchParamChanged(PoiSelectParam param);

    void onSwitchChanged(PoiSelectParam param, boolean isChecked);

    void refreshPoiList(PoiSelectParam param);

    void showErrorCode(int errorCode);

    void showPoiDetail(PoiSelectParam param, RpcPoi poi);

    void updatePoi(PoiSelectParam param, RpcPoi poi);
}
