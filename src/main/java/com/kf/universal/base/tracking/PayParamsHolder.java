/*
 * One eagerly built instance holds a volatile reference, so a value set on one thread is seen by
 * later reads on other threads; setting null clears it.
 */
package com.kf.universal.base.tracking;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * The pay params of the payment in progress, which Tracker adds to every event; null when none.
 */
public class PayParamsHolder {

    public static final PayParamsHolder instance = new PayParamsHolder();

    private volatile UniversalPayParams params;

    private PayParamsHolder() {
    }

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        this.params = params;
    }
}
