/*
 * Integer codes for when a resource is handled: default, at launch, or lazily.
 */
package com.didi.speech.res.consts

object SpeechResMode {

    const val MODE_DEFAULT = 0

    /**
     * 启动的时候直接下载
     */
    const val MODE_LAUNCH = 1

    /**
     * 懒加载，用到的时候进行处理
     */
    const val MODE_LAZY = 2
}
