/*
 * isEnabled reads the host's debug flag on every access, so it follows the host instead of a
 * stored value.
 */
package com.didi.sdk.foundation.storage.core.config

import com.didi.sdk.business.api.host.AppHostProxy

/**
 * 系统日志开关：宿主为调试包时打开。
 */
class LogSwitch private constructor() {

    val isEnabled: Boolean
        get() = AppHostProxy.getInstance().isDebug

    companion object {
        val instance = LogSwitch()
    }
}
