/*
 * Reports config updates, bundle downloads and bundle unzips, plus page interaction time, as
 * PTracker events. Each step has a start call and an end call that share one indicator, and the
 * end call adds a success flag and error text. Every report builds a fresh tracker, so no state is
 * kept between calls.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.PerformanceItem
import com.didi.crossplatform.track.model.TrackModel

class CAHummerOmegaReporter {

    companion object {
        /**
         * 上报配置文件更新开始
         */
        fun reportConfigUpdateStart() {
            // Unlike the bundle reports, this tracker sets no business, module or engine fields.
            PTracker(TrackModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
            }).trackEngine(EngineItem.CommonIndicator.UPDATE_CONFIG)
        }

        /**
         * 上报配置文件更新结束
         * @param success 是否成功
         * @param errorMsg 错误信息
         */
        fun reportConfigUpdateEnd(success: Boolean = false, errorMsg: String?) {
            // Since success has a default and errorMsg does not, a caller that omits success must
            // name errorMsg. A null message is sent as an empty string.
            PTracker(TrackModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
            }).trackEngine(
                EngineItem.CommonIndicator.UPDATE_CONFIG,
                success,
                errorMsg ?: ""
            )
        }

        /**
         * 上报Bundle下载开始
         */
        fun reportBundleDownloadStart() {
            // Uses the same DOWNLOAD_BUNDLE indicator as reportBundleDownloadEnd, so the two calls
            // form one pair.
            getTracker().trackEngine(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        }

        /**
         * 上报Bundle下载结束
         * @param success 是否成功
         * @param errorMsg 错误信息
         */
        fun reportBundleDownloadEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().trackEngine(
                EngineItem.CommonIndicator.DOWNLOAD_BUNDLE,
                success,
                errorMsg ?: ""
            )
        }

        /**
         * 上报Bundle解压开始
         */
        fun reportBundleUnzipStart() {
            getTracker().trackEngine(EngineItem.CommonIndicator.UNZIP_BUNDLE)
        }

        /**
         * 上报Bundle解压结束
         * @param success 是否成功
         * @param errorMsg 错误信息
         */
        fun reportBundleUnzipEnd(success: Boolean = false, errorMsg: String?) {
            getTracker().trackEngine(
                EngineItem.CommonIndicator.UNZIP_BUNDLE,
                success,
                errorMsg ?: ""
            )
        }

        /**
         * 上报页面交互时间
         * @param startTime 开始时间
         * @param pageUrl 页面Url
         */
        fun reportBizInteractionTime(startTime: Long, pageUrl: String?) {
            // A null or empty URL means no event is sent.
            if (pageUrl.isNullOrEmpty()) {
                return
            }
            // Elapsed milliseconds, so startTime must come from currentTimeMillis. For example, a
            // start 1200 ms ago gives 1200.
            val duration = System.currentTimeMillis() - startTime
            // Has the same fields as getTracker plus pageUrl, because getTracker takes no page
            // argument.
            PTracker(TrackModel().apply {
                sdkVersion = HUMMER_SDK_VERSION
                platform = "Hummer"
                bizName = CASPER_MODULE_NAME
                moduleName = CASPER_MODULE_NAME
                moduleVersion = CASPER_MODULE_VERSION
                engineName = CASPER_MODULE_NAME
                engineVersion = CASPER_MODULE_VERSION
                this.pageUrl = pageUrl
            }).trackPerformance(
                PerformanceItem.CommonIndicator.INTERACTION_TIME,
                duration
            )
        }
    }
}
