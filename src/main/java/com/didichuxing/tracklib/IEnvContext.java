package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 宿主提供的环境配置：KOP 网关 URL 与请求头
 */
public interface IEnvContext {

    /**
     * @return KOP 网关URL
     */
    String getUrlKop();

    /**
     * @return KOP 请求头
     */
    Map<String, String> getKopHeaders();
}
