/*
 * Serializable type with a fixed serialVersionUID and no fields.
 */
package com.sdk.poibase.model.poi;

import java.io.Serializable;

public class StationInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
