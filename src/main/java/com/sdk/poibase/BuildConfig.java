package com.sdk.poibase;

public final class BuildConfig {

    public final static int envType = 1;
    // 是否是测试模式
    public final static boolean isTestMode = false;
    // 是否mock
    public final static boolean isMockEnabled = false;
    public final static String buildChannel = "release";
    public final static String sdkVersion = "5.0.0";

    public final static String apiPathPrefix = "";
    public final static String prodServerUrl = "https://poi.map.example";
    public final static String devServerUrl = "http://203.0.113.40:8095";


    public final static String packageName = "com.sdk.poibase";


}
