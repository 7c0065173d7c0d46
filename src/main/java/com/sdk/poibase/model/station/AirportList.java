/*
 * Answer type of the airport query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.station;

import com.sdk.poibase.model.HttpResultBase;

public class AirportList extends HttpResultBase {
}
