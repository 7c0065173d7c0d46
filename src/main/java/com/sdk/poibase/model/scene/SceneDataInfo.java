/*
 * Answer type of the scene query; only the errno/errmsg head.
 */
package com.sdk.poibase.model.scene;

import com.sdk.poibase.model.HttpResultBase;

public class SceneDataInfo extends HttpResultBase {
}
