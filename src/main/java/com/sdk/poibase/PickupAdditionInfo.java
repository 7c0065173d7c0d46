/*
 * Answer type of the pickup addition request; it carries only the errno/errmsg head.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.HttpResultBase;

public class PickupAdditionInfo extends HttpResultBase {
}
