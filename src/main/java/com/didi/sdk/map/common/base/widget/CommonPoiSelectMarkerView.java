/*
 * Only hosts OnSelectListener, which HpCommonPoiMarker.select calls when it is given one.
 */
package com.didi.sdk.map.common.base.widget;

/**
 * The selectable marker of a common POI.
 */
public class CommonPoiSelectMarkerView {

    /**
     * Told when the marker has been selected.
     */
    public interface OnSelectListener {
        void onSelect();
    }
}
