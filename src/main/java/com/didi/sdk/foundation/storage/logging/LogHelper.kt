/*
 * Sends debug and error messages to one of two places, chosen per call by systemLog: the Android
 * system log, which is gated by the shared LogSwitch flag, or the business Logger, which has no
 * gate.
 */
package com.didi.sdk.foundation.storage.logging

import android.util.Log

import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.storage.core.config.LogSwitch

/**
 * 提供统一的日志输出方法。
 *
 * 针对业务日志：有专用的日志实例，不需要开关。
 * 针对系统日志：这里做一个开关。
 */
internal object LogHelper {

    /** 输出调试层级日志 */
    fun d(tag: String, msg: String, systemLog: Boolean) {

        if (systemLog) {
            // The switch is read on every call, so changing it takes effect on the next message.
            if (LogSwitch.instance.isEnabled) {
                Log.d(tag, msg)
            }
        } else {
            // The info call takes a single string, so the tag and message are joined with a space,
            // for example "Net timeout".
            Logger.getInstance().info("$tag $msg")
        }
    }

    /** 输出错误层级日志 */
    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {

        if (systemLog) {
            if (LogSwitch.instance.isEnabled) {
                Log.e(tag, msg, throwable)
            }
        } else {
            // The nullable throwable is passed through unchanged.
            Logger.getInstance().error(tag, msg, throwable)
        }
    }

}
