/*
 * Declares a contract through which a caller can install a nullable dialog listener and ask
 * whether interception is in effect.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    fun isIntercepted(): Boolean

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
