/*
 * Param of the reverse geocoding query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.reversegeo;

import com.sdk.poibase.CommonParam;

public class ReverseGeoParam extends CommonParam {
}
