/*
 * select does nothing but notify: with a listener it calls onSelect at once on the caller's
 * thread, and with null it does nothing.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * A common POI's marker on the home page map.
 */
public class HpCommonPoiMarker {

    /**
     * Selects this marker, then tells the listener that the selection is done.
     */
    public void select(CommonPoiSelectMarkerView.OnSelectListener listener) {
        if (listener != null) {
            listener.onSelect();
        }
    }
}
