/*
 * Numbers three switch states: off 0, auto 1, on 2.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 开关状态常量。
 *
 */
public interface ServingToggle {

    /**
     * 状态常量。
     */
    int TOGGLE_OFF = 0;
    int TOGGLE_AUTO = 1;
    int TOGGLE_ON = 2;
}
