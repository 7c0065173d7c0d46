/*
 * Defines the version and name constants used in tracking, and builds trackers tagged with Hummer
 * and with Casper's name and version in every business, module and engine field.
 */
package com.didi.casper.hummermodule

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.TrackModel

const val HUMMER_SDK_VERSION = "0.4.4"
const val CASPER_MODULE_NAME = "Casper"
const val CASPER_MODULE_VERSION = "1.0.0"
const val CASPER_HUMMER_CONFIG_NAMESPACE = "CasperNamespace"

fun getTracker(): PTracker {
    // Creates a new tracker on each call.
    return PTracker(TrackModel().apply {
        sdkVersion = HUMMER_SDK_VERSION
        platform = "Hummer"
        bizName = CASPER_MODULE_NAME
        moduleName = CASPER_MODULE_NAME
        moduleVersion = CASPER_MODULE_VERSION
        engineName = CASPER_MODULE_NAME
        engineVersion = CASPER_MODULE_VERSION
    })
}
