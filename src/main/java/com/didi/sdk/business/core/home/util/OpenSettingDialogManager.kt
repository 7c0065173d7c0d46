/*
 * Builds a plain AlertDialog with the add-notice failure message; each button passes its type to
 * the listener with item index 0 and null content. When there is no top activity, nothing is shown
 * and the listener is never called.
 */
package com.didi.sdk.business.core.home.util

import android.app.AlertDialog

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.host.AppHostProxy
import com.didi.sdk.business.core.home.R

/**
 * Shows, over the host's top activity, the dialog that offers to open the settings page: the
 * confirm button is button type 1, the cancel button type 2.
 */
object OpenSettingDialogManager {

    fun showOpenSettingDialog(listener: DialogServiceProvider.OnDialogButtonListener) {
        // A dialog needs an activity window, so the application context cannot stand in here.
        val activity = AppHostProxy.getInstance().topActivity ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.hh_home_add_notice_fail)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onClick(1, 0, null) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onClick(2, 0, null) }
            .show()
    }
}
