/*
 * Names the root directory used for speech resource files.
 */
package com.didi.speech.res.consts

object SpeechResFile {

    const val RES_ROOT_DIR = "speech_res"

}
