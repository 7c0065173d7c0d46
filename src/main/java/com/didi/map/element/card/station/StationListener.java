/*
 * Click callback with two overloads, and neither has a default body.
 */
package com.didi.map.element.card.station;

import android.view.View;

public interface StationListener {
    void onClick(View view);

    void onClick();

}
