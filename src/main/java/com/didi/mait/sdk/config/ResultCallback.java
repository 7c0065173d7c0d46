/*
 * Single-method callback that hands back a result of type T.
 */
package com.didi.mait.sdk.config;

/**
 * 回调接口
 */

public interface ResultCallback<T> {

    void onResult(T result);

}
