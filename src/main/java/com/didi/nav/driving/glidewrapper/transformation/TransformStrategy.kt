/*
 * Source-only annotation marking functions, fields and parameters whose int value picks one
 * transform; because it is source-retained, it is not present at runtime.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 类似于Glide.with(view).load(url).circleCrop()
 * 只支持有限个数的transform
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER)
annotation class TransformStrategy {
    companion object {
        /**
         * NONE is -1, outside the 1 to 9 range that the real transforms use.
         */
        const val NONE = -1
        const val CENTER_CROP = 1
        const val CENTER_INSIDE = 2
        const val CIRCLE_CROP = 3
        const val CIRCLE_SHAPE = 4
        const val FIT_CENTER = 5
        const val OPTIONAL_CENTER_CROP = 6
        const val OPTIONAL_CENTER_INSIDE = 7
        const val OPTIONAL_CIRCLE_CROP = 8
        const val OPTIONAL_FIT_CENTER = 9
    }
}
