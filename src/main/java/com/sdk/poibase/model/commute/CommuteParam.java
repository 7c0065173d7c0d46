/*
 * Param of the commute query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.commute;

import com.sdk.poibase.CommonParam;

public class CommuteParam extends CommonParam {
}
