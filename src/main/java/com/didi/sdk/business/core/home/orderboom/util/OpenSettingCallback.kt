/*
 * Connects PermissionServiceManager.openSettingPage to a notice retry. openSettingPage reports
 * right after starting the page, so retry runs before the user has acted on it; a page that fails
 * to open reports false, which a null callback drops.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.PermissionServiceManager
import com.didi.sdk.business.core.home.api.CalendarNoticeApi

/**
 * After the settings page: retries when it was opened, else reports false to the caller.
 */
internal class OpenSettingCallback(private val callback: CalendarNoticeApi.ResultCallback?, private val retry: () -> Unit)
    : PermissionServiceManager.SettingCallback {

    override fun onResult(opened: Boolean) {
        if (opened) {
            retry()
        } else {
            callback?.onResult(false)
        }
    }
}
