package com.sdk.poibase;

/**
 * Handed in by the host with the select param.
 */
public interface SearchTextCallback {
}
