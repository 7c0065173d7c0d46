/*
 * Holds a card view that is supplied after construction, optionally labelled with a tag through
 * the second constructor.
 */
package com.didi.map.element.card.station;

import android.view.View;

public class StationCardHolder implements HasStationView {
    private String tag;
    private View view;

    public StationCardHolder() {
    }

    public StationCardHolder(String tag) {
        this.tag = tag;
    }

    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
