/*
 * Only nests ResultCallback, which CalendarNoticeHelper calls once per add attempt when it is
 * non-null.
 */
package com.didi.sdk.business.core.home.api

/**
 * 日历提醒。
 */
interface CalendarNoticeApi {

    /**
     * Told whether the notice reached the device calendar.
     */
    interface ResultCallback {
        fun onResult(success: Boolean)
    }
}
