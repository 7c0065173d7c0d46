/*
 * ResponseCallback under a separate name, adding no methods.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResponseCallback;

public interface SimpleCallback<T> extends ResponseCallback<T> {
}
