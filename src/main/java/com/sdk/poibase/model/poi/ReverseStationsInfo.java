/*
 * Answer type of the POI and start station queries; only the errno/errmsg head.
 */
package com.sdk.poibase.model.poi;

import com.sdk.poibase.model.HttpResultBase;

public class ReverseStationsInfo extends HttpResultBase {
}
