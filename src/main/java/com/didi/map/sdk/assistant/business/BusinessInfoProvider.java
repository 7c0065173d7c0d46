/*
 * Contract for one POI entry: it exposes the entry's base info and descriptive fields and
 * location, and lets callers change its visibility and selection, with or without a completion
 * callback, or dismiss it.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.VoidCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 提供 POI 相关的业务信息。
 */
public interface BusinessInfoProvider {

    RpcPoiBaseInfo getPoiInfo();

    void setVisible (boolean isVisible);


    String getName();

    String getAddress();

    Latlng getLocation();
    String getUid();

    String getCategory();

    void setSelected(boolean isSelected);

    void setSelectedWithCallback(boolean isSelected, VoidCallback callback);

    void dismiss();


}
