/*
 * The host implements it to hand over its gateway key and secret.
 */
package com.didichuxing.tracklib;

/**
 * 宿主提供的网关 Key 与 Secret
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
