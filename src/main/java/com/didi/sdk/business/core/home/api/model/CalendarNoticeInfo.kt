package com.didi.sdk.business.core.home.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 日历提醒内容；时间为毫秒时间戳，提前 remindMinutes 分钟提醒。
 */
class CalendarNoticeInfo(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("start_time")
    val startTime: Long,
    @field:SerializedName("end_time")
    val endTime: Long,
    @field:SerializedName("remind_minutes")
    val remindMinutes: Int,
) : Serializable
