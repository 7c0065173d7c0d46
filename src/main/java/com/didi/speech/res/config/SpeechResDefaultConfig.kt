/*
 * Holds the fallback JSON resource list, which is empty until something assigns it.
 */
package com.didi.speech.res.config

object SpeechResDefaultConfig {

    private const val DEFAULT_RES_LIST = ""

    var defaultResListConfig = DEFAULT_RES_LIST
}
