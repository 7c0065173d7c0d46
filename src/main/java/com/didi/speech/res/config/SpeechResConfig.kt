/*
 * Reads speech-resource download settings from one ConfigCenter entry: an on/off switch, a
 * tracking flag and a JSON list parsed into DownloadModel objects. SpeechResDefaultConfig's list
 * is passed as the default value.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.ConfigCenter
import com.didi.speech.res.util.JsonUtil
import com.didi.speech.res.util.ResLogger
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList";
    private const val KEY_ENABLE_TRACK = "resEnableTrack";

    fun allow(): Boolean {
        return ConfigCenter.isEnabled(SPEECH_RES_CONFIG)
    }

    fun enableTrack():Boolean{
        // Tracking counts as on only when the value equals 1. Because 1 is also the default passed
        // in, tracking stays on unless the config gives another number.
        return ConfigCenter.get(SPEECH_RES_CONFIG,KEY_ENABLE_TRACK,1 ) == 1
    }

    fun getDownloadResList(): List<DownloadModel> {
        val resList = ConfigCenter.get(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // An anonymous TypeToken subclass keeps the generic List<DownloadModel> type for parsing,
        // which erasure would otherwise lose.
        val token = object : TypeToken<List<DownloadModel>>() {}
        val models :List<DownloadModel> = convertJSON(resList, token.type)
        ResLogger.d("download res list:${models}")
        return models
    }


    /**
     * Returns an empty list for an empty string, when parsing throws, or when parsing yields null,
     * so callers never receive null.
     */
    private fun <T> convertJSON(raw: String, type: Type): List<T> {
        var result: List<T>? = null
        if (TextUtils.isEmpty(raw)) {
            return ArrayList()
        }
        try {
            result = JsonUtil.convertJSON(raw, type)
        } catch (error: Throwable) {
            ResLogger.e("config json error:" + Log.getStackTraceString(error))
        }
        return result ?: ArrayList()
    }
}
