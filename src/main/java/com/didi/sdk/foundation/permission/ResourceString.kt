package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/**
 * Resolves this string resource id, or returns an empty string for non-positive ids.
 */
internal inline fun Int.getAsString() = if (this<=0) "" else ContextProviderService.getInstance().appContext.getString(this)
