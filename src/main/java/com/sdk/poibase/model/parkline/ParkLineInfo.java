/*
 * Answer type of the park line query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.parkline;

import com.sdk.poibase.model.HttpResultBase;

public class ParkLineInfo extends HttpResultBase {
}
