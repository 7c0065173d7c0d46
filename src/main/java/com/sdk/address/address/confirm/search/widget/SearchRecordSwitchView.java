/*
 * A LinearLayout that makes its only child, a Switch, in code, so layout XML attributes reach the
 * row but not the switch.
 */
package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * The search-record switch row: a switch button the presenters set back when a change fails.
 */
public class SearchRecordSwitchView extends LinearLayout {

    private final Switch switchBtn;

    public SearchRecordSwitchView(Context context) {
        this(context, null);
    }

    public SearchRecordSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchBtn = new Switch(context);
        addView(switchBtn);
    }

    public void setSwitchBtn(boolean isOpen) {
        // setChecked calls any checked-change listener on the switch whenever the state actually
        // changes.
        switchBtn.setChecked(isOpen);
    }
}
