/*
 * Adds a reminder to the calendar after requesting write-calendar permission, then reports the
 * outcome through the caller's callback and a toast. addCalendarNotice starts the permission
 * request. Both the granted and the denied path of CalendarPermissionCallback call
 * handleCalendarProcess, which passes the info to CalendarNoticeHelper together with an
 * AddNoticeResultCallback. CalendarDialogListener handles dialog buttons: type 1 opens the
 * settings page with a lambda that reruns handleCalendarProcess, and any other type reports false.
 */
package com.didi.sdk.business.core.home.orderboom.util

import android.Manifest
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PermissionServiceManager
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.ToastServiceProvider
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.CalendarNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarNoticeHelper
import com.didi.sdk.business.core.home.util.OpenSettingDialogManager
import com.didi.sdk.foundation.tools.DialogHelper
import com.didi.sdk.foundation.tools.ResourceUtils

object BoomNoticeManager {

    /**
     * 添加日历提醒：先申请日历权限
     */
    fun addCalendarNotice(info: CalendarNoticeInfo, callback: CalendarNoticeApi.ResultCallback?) {
        // The result arrives later in CalendarPermissionCallback, so nothing is added to the
        // calendar by this call itself.
        PermissionServiceManager.getInstance().requestPermission(Manifest.permission.WRITE_CALENDAR,
                CalendarPermissionCallback(info, callback))
    }

    /**
     * 处理日历逻辑
     */
    private fun handleCalendarProcess(info: CalendarNoticeInfo, callback: CalendarNoticeApi.ResultCallback?) {
        CalendarNoticeHelper.addNoticeToCalendar(info, AddNoticeResultCallback(callback))
    }

    internal class AddNoticeResultCallback(private val callback: CalendarNoticeApi.ResultCallback?) : CalendarNoticeApi.ResultCallback {
        override fun onResult(success: Boolean) {
            // The caller hears the result before the toast is shown; a null caller callback still
            // gets the toast.
            callback?.onResult(success)
            if (success) {
                ToastServiceProvider.getInstance().showSuccessToast(ResourceUtils.getString(R.string.hh_home_add_notice_success))
            } else {
                ToastServiceProvider.getInstance().showFailToast(ResourceUtils.getString(R.string.hh_home_add_notice_fail))
            }
        }

    }

    internal class CalendarPermissionCallback(private val info: CalendarNoticeInfo, private val callback: CalendarNoticeApi.ResultCallback?)
        : PermissionServiceProvider.RequestCallback {
        override fun onPermissionDenied(permission: PermissionServiceProvider.Permission?) {
            // The add is attempted even without permission, and the helper's success flag then
            // chooses the toast.
            handleCalendarProcess(info, callback)
            // The settings dialog is shown only when the helper returns a non-null callback for
            // this info.
            CalendarNoticeHelper.findOpenSettingCallback(info)?.run {
                OpenSettingDialogManager.showOpenSettingDialog(this)
            }
        }

        override fun onPermissionGranted(permission: PermissionServiceProvider.Permission?) {
            handleCalendarProcess(info, callback)
        }

    }

    internal class CalendarDialogListener(private val callback: CalendarNoticeApi.ResultCallback?, private val info: CalendarNoticeInfo) :
            DialogServiceProvider.OnDialogButtonListener {

        override fun onClick(buttonType: Int, itemIndex: Int, content: String?) {
            // For button type 1, DialogHelper receives a block that shows the open-settings
            // failure toast.
            if (buttonType == 1) {
                DialogHelper.showDialog {
                    ToastServiceProvider.getInstance().showFailToast(ResourceUtils.getString(R.string.hh_home_notification_open_setting_fail_tip))
                }
                PermissionServiceManager.getInstance().openSettingPage(OpenSettingCallback(callback) {
                    handleCalendarProcess(info, callback)
                })
            } else {
                // Any other button reports failure to the caller without touching the calendar.
                callback?.onResult(false)
            }
        }

    }

}
