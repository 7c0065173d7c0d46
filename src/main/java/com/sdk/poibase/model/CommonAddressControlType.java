/*
 * Serializable type with a fixed serialVersionUID and no fields.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class CommonAddressControlType implements Serializable {

    private static final long serialVersionUID = 1L;
}
