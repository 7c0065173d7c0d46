/*
 * Declares the operations an image-loading backend supplies to the wrapper: loading a built
 * request into an ImageView or a TargetWrapper, preloading a request, and pausing or resuming
 * requests for a GlideWrapperBuilder.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView

import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.twohundredthirtysixxzeqewvip.twohundredthirtysixpqcjznzxy.twohundredthirtysixxzeqewvip_2

/**
 * GlideWrapperProvider
 */
@twohundredthirtysixxzeqewvip_2
interface GlideWrapperProvider {
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)
    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)
    fun pauseRequests(builder: GlideWrapperBuilder)
    /**
     * Takes only the request builder, so no view or target receives the result here.
     */
    fun <R> preload(builder: RequestWrapperBuilder<R>)
    fun resumeRequests(builder: GlideWrapperBuilder)
}
