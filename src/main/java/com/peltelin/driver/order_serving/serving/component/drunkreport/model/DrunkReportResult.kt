/*
 * Models a network response whose optional data gives an icon URL, display text and display
 * seconds, with fields mapped by their serialized names. The nested data class supplies fallbacks:
 * the duration becomes 3 seconds when it is null or not positive, and empty content is replaced by
 * a string resource read from the app context.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import java.io.Serializable

/**
 * description: 酒精报告结果
 */
class DrunkReportResult(
    @field:SerializedName("data")
    val data: Data?,
) : BaseNetResponse() {
    /**
     * @param showDurationInSecond 展示时长，单位：秒
     * @param content 展示内容，为空则使用默认的
     */
    class Data(
        @field:SerializedName("icon_url")
        val iconUrl: String?,
        @field:SerializedName("content")
        val content: String?,
        @field:SerializedName("show_time")
        val showDurationInSecond: Int? = 3,
    ) : Serializable {

        /**
         * 获得展示时长，单位：秒；为空或不大于 0 时为 3
         */
        fun getShowDurationOrDefault(): Int {
            // A null duration skips this block and falls through to 3.
            showDurationInSecond?.let {
                // Only positive values are kept: 5 returns 5, while 0 or -2 yields 3.
                if (it > 0) {
                    return it
                }
            }
            return 3
        }

        /**
         * 获得展示内容，为空时使用默认文案
         */
        fun getContentOrDefault(): String = content
            ?: ContextProviderService.getInstance().appContext.getString(R.string.hh_main_drunk_report_succeed_tips)
    }
}
