package com.didi.speech.res.download

import com.didi.speech.res.consts.SpeechResMode

/**
 * One resource to download, as the config lists it: its type (a SpeechResType value), where it
 * comes from, how to check it and when to fetch it (a SpeechResMode value).
 */
data class DownloadModel(
    var resType: String = "",
    var url: String = "",
    var md5: String = "",
    var version: String = "",
    var mode: Int = SpeechResMode.MODE_DEFAULT
)
