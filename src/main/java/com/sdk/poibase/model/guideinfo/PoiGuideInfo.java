/*
 * Answer type of the POI guide query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.guideinfo;

import com.sdk.poibase.model.HttpResultBase;

public class PoiGuideInfo extends HttpResultBase {
}
