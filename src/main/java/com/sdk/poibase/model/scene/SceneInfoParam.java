/*
 * Param of the scene query; it adds nothing to CommonParam.
 */
package com.sdk.poibase.model.scene;

import com.sdk.poibase.CommonParam;

public class SceneInfoParam extends CommonParam {
}
