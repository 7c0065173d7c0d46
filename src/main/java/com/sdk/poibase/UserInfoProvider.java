/*
 * Host-supplied sign-in data, read by AddressParam.toAddressParamMap.
 */
package com.sdk.poibase;

/**
 * Handed in by the host: who is signed in.
 */
public interface UserInfoProvider {

    String getUserId();

    String getToken();
}
