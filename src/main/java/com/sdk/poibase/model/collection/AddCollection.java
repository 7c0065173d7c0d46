/*
 * Answer type of /collection/add; it carries only the errno/errmsg head.
 */
package com.sdk.poibase.model.collection;

import com.sdk.poibase.model.HttpResultBase;

public class AddCollection extends HttpResultBase {
}
