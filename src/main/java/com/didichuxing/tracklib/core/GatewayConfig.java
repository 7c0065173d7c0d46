/*
 * Holds process-wide gateway settings in static fields: a URL, an app key and secret, and request
 * headers. The setters are private, so values change only through applyTrackerContext (key and
 * secret) and applyEnvContext (URL and headers). The public getters read whatever was last
 * applied. Until applyEnvContext runs, the URL stays GATEWAY_URL and getKopHeaders returns null.
 */
package com.didichuxing.tracklib.core;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全服务网关相关配置
 */

public class GatewayConfig {

    /**
     * 默认网关URL
     */
    public static final String GATEWAY_URL = "https://security-gateway.example:443/gateway?";

    /**
     * KOP网关URL
     */
    public static final String KOP_GATEWAY_URL = "https://kop-gateway.example:443/kop_osim/gateway?";

    /**
     * 网关URL
     */
    private static String gatewayUrl = GATEWAY_URL;

    /**
     * Key
     */
    private static String appKey = "";

    /**
     * Secret
     */
    private static String appSecret = "";

    /**
     * kop 请求头
     */
    private static Map<String, String> kopHeaders;

    /**
     * 获得网关URL
     *
     * @return 网关URL
     */
    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    /**
     * 获得App Key
     *
     * @return App Key
     */
    public static String getAppKey() {
        return appKey;
    }

    /**
     * 设置App Key
     *
     * @param appKey App Key
     */
    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    /**
     * 获得App Secret
     *
     * @return App Secret
     */
    public static String getAppSecret() {
        return appSecret;
    }

    /**
     * 设置App Secret
     *
     * @param appSecret App Secret
     */
    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    /**
     * 设置网关URL
     *
     * @param gatewayUrl 网关URL
     */
    private static void setGatewayUrl(String gatewayUrl) {
        // TextUtils.isEmpty keeps the current URL for both null and empty input, whereas the key
        // and secret setters skip only null.
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    //kop 请求头
    public static Map<String, String> getKopHeaders() {
        // Returns the stored map itself, so a caller's changes to it alter the headers every later
        // reader sees.
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Copies into a new HashMap so later edits to the context's map do not reach the stored
        // headers; a null argument makes the copy constructor throw NullPointerException, which
        // applyEnvContext does not catch.
        GatewayConfig.kopHeaders = new HashMap<String, String>(kopHeaders);
    }

    /**
     * 应用 Key 与 Secret 配置
     *
     * @param context 配置上下文
     */
    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            GatewayConfig.setAppKey(context.getAppKey());
            GatewayConfig.setAppSecret(context.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext context) {
        if (context != null) {
            // The URL is set before the headers, so if copying the headers throws, the new URL has
            // already taken effect.
            GatewayConfig.setGatewayUrl(context.getUrlKop());
            GatewayConfig.setKopHeaders(context.getKopHeaders());
        }
    }
}
