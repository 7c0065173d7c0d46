/*
 * Param of the guess-destination switch query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.homecompany.param;

import com.sdk.poibase.CommonParam;

public class GuessDestSwitchParam extends CommonParam {
}
