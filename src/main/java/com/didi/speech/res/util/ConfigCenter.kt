/*
 * Every call looks the toggle up again in ApolloSdk, so nothing is cached here.
 */
package com.didi.speech.res.util

import com.didichuxing.apollo.sdk.ApolloSdk

/**
 * Reads the speech resource configs from the Apollo toggles.
 */
object ConfigCenter {

    fun isEnabled(name: String): Boolean {
        return ApolloSdk.getToggle(name).allow()
    }

    /**
     * The experiment param of an allowed toggle, or the default when the toggle is off or lacks it.
     */
    fun <T> get(name: String, key: String, defaultValue: T): T {
        val toggle = ApolloSdk.getToggle(name)
        if (!toggle.allow()) {
            return defaultValue
        }
        // The default also fixes T, so it decides the type the param is read as.
        return toggle.experiment.getParam(key, defaultValue)
    }
}
