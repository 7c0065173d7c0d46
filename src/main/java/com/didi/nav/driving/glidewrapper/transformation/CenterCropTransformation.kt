/*
 * Bitmap transformation wrapper that sets transformation type 0 when constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation: BitmapTransformationWrapper() {
    init {
        setTransformationType(0)
    }
}
