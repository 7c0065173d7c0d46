/*
 * Answer type of the reverse geocoding query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.reversegeo;

import com.sdk.poibase.model.HttpResultBase;

public class ReverseGeoResult extends HttpResultBase {
}
