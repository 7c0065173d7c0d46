/*
 * Stores the type code passed to setTransformationType; until that is called, the code is
 * TransformStrategy.NONE.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * A bitmap transformation, told apart by its type code (0 centre crop, 1 rounded rectangle).
 */
open class BitmapTransformationWrapper {

    private var type = TransformStrategy.NONE

    fun setTransformationType(type: Int) {
        this.type = type
    }
}
