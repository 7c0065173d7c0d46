/*
 * Answer type of the guess-destination switch query; it carries only the errno/errmsg head.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.model.HttpResultBase;

public class GuessDestSwitchInfo extends HttpResultBase {
}
