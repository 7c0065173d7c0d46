package com.didi.sdk.business.api.serving.order;

/**
 * 统一的返回码。
 *
 */
public interface ServingStatusCode {
    // 成功。
    public static final int RESULT_OK = 1;
    // 请求失败。
    public static final int RESULT_FAILED = 2;
    // 请求取消。
    public static final int RESULT_CANCELLED = 4;
    // 超时。
    public static final int RESULT_TIMEOUT = 1025;
    // 出错。
    public static final int RESULT_ERROR = -2;
    // 参数版本不对。
    public static final int RESULT_VERSION = 2011;
}
