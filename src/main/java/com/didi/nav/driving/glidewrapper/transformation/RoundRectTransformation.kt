package com.didi.nav.driving.glidewrapper.transformation

/**
 * RoundRectTransformation
 * 圆角变换
 * @param radius 圆角值
 */
class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    /**
     * Type 1 marks this as a rounded-rectangle transform, distinct from the 0 used by
     * CenterCropTransformation.
     */
    init {
        setTransformationType(1)
    }
}
