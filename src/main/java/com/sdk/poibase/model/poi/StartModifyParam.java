/*
 * Param of the start modify submit; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.poi;

import com.sdk.poibase.CommonParam;

public class StartModifyParam extends CommonParam {
}
