/*
 * Numbers three flag operations: clear 0, toggle 1, set 2.
 */
package com.didi.sdk.business.api.serving.order;

/**
 * 操作标志常量。
 *
 */
public interface ServingFlag {

    /**
     * 标志常量。
     */
    int FLAG_CLEAR = 0;
    int FLAG_TOGGLE = 1;
    int FLAG_SET = 2;
}
