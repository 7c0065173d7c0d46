/*
 * Declares the presenter operations for a POI selection screen, keyed by a PoiSelectParam: load,
 * search, detail, select, deselect and save of an RpcPoi, plus record saving and the search type.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectPresenter {
    void deselectPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void loadPoiDetail(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void loadPois(PoiSelectParam poiSelectParam);

    void saveRecord(PoiSelectParam poiSelectParam, String content, boolean enabled);

    void savePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void searchPois(PoiSelectParam poiSelectParam);

    void selectPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void setSearchType(int searchType);
}
