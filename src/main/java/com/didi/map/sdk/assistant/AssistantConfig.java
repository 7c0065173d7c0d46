/*
 * Holds fixed, compile-time values that identify this module's build, platform and role, and the
 * POI server addresses it uses; callers read them directly as public static final fields.
 */
package com.didi.map.sdk.assistant;

/**
 * 小滴助手模块的静态配置信息。
 */

public final class AssistantConfig {

    /**
     * As a compile-time constant, this flag's value is inlined into the code that reads it when
     * that code is compiled.
     */
    public static final boolean debugEnabled = false;

    /**
     * SDK 版本号。
     */
    public static final String sdkVersion = "0.0.511.1";

    /**
     * 构建类型。
     */
    public static final String buildChannel = "release";

    /**
     * 模块名称。
     */
    public static final String moduleName = "com.didi.map.sdk.assistant";

    public static final int platformId = 1;

    /**
     * 角色。
     */
    public static final String role = "driver";

    public static final String apiVersion = "1.0";

    public static final String emptySuffix = "";

    /**
     * POI 服务地址。
     */
    public static final String poiServerUrl = "https://poi.map.example";

    public static final String fallbackPoiServerUrl = "https://poi.map.example";

}
