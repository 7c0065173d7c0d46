/*
 * Param of the /reversegeo/top query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.reversegeotop;

import com.sdk.poibase.CommonParam;

public class ReverseParam extends CommonParam {
}
