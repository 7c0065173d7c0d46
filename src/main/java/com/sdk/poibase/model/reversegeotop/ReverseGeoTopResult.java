/*
 * Answer type of the /reversegeo/top query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.reversegeotop;

import com.sdk.poibase.model.HttpResultBase;

public class ReverseGeoTopResult extends HttpResultBase {
}
