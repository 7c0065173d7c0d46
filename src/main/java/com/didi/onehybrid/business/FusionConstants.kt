/*
 * Top-level compile-time constants for the business package: map keys, event and parameter names,
 * error codes, numeric literals, a JavaScript metrics template and retry and size limits.
 */
package com.didi.onehybrid.business

const val PATH = "path"
const val WEB_DELEGATE = "webDelegate"
/**
 * Each of these names holds exactly the number it spells, so any of them can stand in for that
 * literal.
 */
const val ZERO = 0
const val ONE = 1
const val TWO = 2
const val THREE = 3
const val FOUR = 4
const val ELEVEN = 11
const val SAMPLE_RATE = 0.1f
const val MIN_RATE = 0F
const val LEVEL_TWO = 2
const val WEB_ASSEMBLER = "webAssembler"
const val FUSION_SOURCE = "fusion_source"
const val OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val NET = "net"
const val OFFLINE = "offline"
const val URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_OFFLINE_EVENT = "fusion_offline_event"
const val WEBVIEW_DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val TECH_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val WHITE_CHECKER = "whiteChecker"

/**
 * These error codes are strings, while the event code below is an Int, so each must be compared
 * against a value of the same type.
 */
const val ERROR_CODE_400 = "400"
const val ERROR_CODE_401 = "401"
const val ERROR_CODE_402 = "402"
const val ERROR_CODE_403 = "403"
const val EVENT_CODE_10023 = 10023

/**
 * VALUE_ONE and ZERO_STRING are strings, while FLAG_ON and ACTIVE are Ints with the same value of
 * 1.
 */
const val VALUE_ONE = "1"
const val ZERO_STRING = "0"
const val FLAG_ON = 1
const val ACTIVE = 1

/**
 * A format template with eight %s slots that builds a javascript: URL setting window.FKMetrics
 * fields, filled in order from webviewLoadTime to prior_start_web; only webviewLoadTime is left
 * unquoted, so it is inserted as a raw JavaScript value.
 */
const val FK_METRICS_SCRIPT =
    "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               " +
            "window" +
            ".FKMetrics" +
            ".behavior_id='%s'" +
            "; \n                               window.FKMetrics.launch_state='%s'; \n                               window" +
            ".FKMetrics" +
            ".net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               " +
            "window" +
            ".FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'" +
            "; \n                               window" +
            ".FKMetrics.prior_start_web='%s'; \n                              })();"

const val CACHE = "cache"
const val PARAM = "param"
const val PARAM_KEY = "param_key"
const val PARAM_VALUE = "param_value"
const val FUSIONCACHE = "fusioncache"
const val FROM = "from"
const val ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"

const val USER_AGENT = "FusionKit/2.0.0"

const val MAX_RETRY_COUNT = 5

const val BUILD_NUMBER = 202206

// 文件最大缓存大小 150M
const val MAX_SIZE_BYTES = 150 * 1024 * 1024L
