/*
 * Abstraction that address screens hand to helpers for looking up display texts by resource id.
 */
package com.sdk.address.fastframe;

/**
 * What the address screens offer their helpers: their texts.
 */
public interface AddressContext {

    String getString(int resId);
}
