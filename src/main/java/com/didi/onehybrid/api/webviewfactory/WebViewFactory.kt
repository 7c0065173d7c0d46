package com.didi.onehybrid.api.webviewfactory

import android.content.Context

import com.didi.onehybrid.api.core.IWebView

/**
 * WebView工场
 */
interface WebViewFactory {
    /**
     * 创建WebView
     * @param context context
     */
    fun createWebView(context: Context): IWebView
}
