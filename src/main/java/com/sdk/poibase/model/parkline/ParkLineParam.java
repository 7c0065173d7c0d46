/*
 * Param of the park line query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.parkline;

import com.sdk.poibase.CommonParam;

public class ParkLineParam extends CommonParam {
}
