/*
 * Answer type of the destination point query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.endInfor;

import com.sdk.poibase.model.HttpResultBase;

public class DestinationPointInfo extends HttpResultBase {
}
