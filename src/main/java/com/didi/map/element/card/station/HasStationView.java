/*
 * Single accessor for the card view; StationCardHolder implements it by returning whatever view
 * was stored.
 */
package com.didi.map.element.card.station;

import android.view.View;

public interface HasStationView {
    View getView();
}
