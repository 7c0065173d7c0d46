/*
 * Param of the POI guide query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.guideinfo;

import com.sdk.poibase.CommonParam;

public class PoiGuideParam extends CommonParam {
}
