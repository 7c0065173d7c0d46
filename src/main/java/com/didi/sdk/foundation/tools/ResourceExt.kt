/*
 * getColor reads through the application context that ContextProviderService holds, so no Activity
 * is needed and no Activity theme applies; setHighlightText only assigns the text, so spans
 * already in it are kept.
 */
package com.didi.sdk.foundation.tools

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.ContextProviderService

/**
 * Resolves a colour resource with the application context.
 */
fun getColor(resId: Int): Int = ContextCompat.getColor(ContextProviderService.getInstance().appContext, resId)

/**
 * Shows highlighted text, as TextHighlightUtils.highlight builds it.
 */
fun TextView.setHighlightText(text: CharSequence?) {
    this.text = text
}
