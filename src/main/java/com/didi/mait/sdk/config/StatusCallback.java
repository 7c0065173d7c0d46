/*
 * Single-method callback that delivers an int status together with a T result.
 */
package com.didi.mait.sdk.config;

/**
 * 回调接口
 */

public interface StatusCallback<T> {

    void onResult(int status, T result);

}
