/*
 * Holds resource type strings, plus prefix checks that sort types into TTS or assistant groups.
 */
package com.didi.speech.res.consts

object SpeechResType {

    const val RES_ASSISTANT_WORD = "assistant_word"

    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    const val RES_TTS_MODEL_NEW = "tts_new"

    const val RES_TTS_MODEL_HTS = "tts_hts"

    private const val RES_TTS_MODEL_PREFIX = "tts"

    private const val RES_ASSISTANT_PREFIX = "assistant"

    /**
     * Matching by prefix means that tts_new, tts_hts and any other type starting with "tts" all
     * count.
     */
    fun isTTSRes(resType: String):Boolean{
        return resType.startsWith(RES_TTS_MODEL_PREFIX)
    }

    fun isAssistantRes(resType:String):Boolean{
        return resType.startsWith(RES_ASSISTANT_PREFIX)
    }
}
