/*
 * Reads a string through the application context held by ContextProviderService; an unknown id
 * throws Resources.NotFoundException.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.ContextProviderService

/**
 * Reads resources with the application context.
 */
object ResourceUtils {

    fun getString(resId: Int): String = ContextProviderService.getInstance().appContext.getString(resId)
}
