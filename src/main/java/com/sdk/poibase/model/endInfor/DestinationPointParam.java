/*
 * Param of the destination point query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.endInfor;

import com.sdk.poibase.CommonParam;

public class DestinationPointParam extends CommonParam {
}
