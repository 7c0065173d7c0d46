/*
 * Param of the airport query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.station;

import com.sdk.poibase.CommonParam;

public class AirportParam extends CommonParam {
}
