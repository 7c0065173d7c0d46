package com.didi.onehybrid.api.core

/**
 * A web view as the web view factory makes it.
 */
interface IWebView
