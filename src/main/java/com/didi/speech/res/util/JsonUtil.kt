/*
 * Parses JSON into any Type it is given, generic ones included, with one Gson that is kept for the
 * object's lifetime.
 */
package com.didi.speech.res.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {

    private val gson = Gson()

    /**
     * Throws on bad JSON; the caller decides what a failure gives.
     */
    fun <T> convertJSON(raw: String, type: Type): T {
        return gson.fromJson(raw, type)
    }
}
