package com.didi.sdk.business.api.serving.order;

/**
 * 服务页数据请求标志。
 *
 */
public interface ServingRequestCode {
    /**
     * 服务页标志：区域选择。
     */
    int REQUEST_SELECT = 1;

    /**
     * 服务页标志：登陆。
     */
    int REQUEST_LOGIN = 2;

    /**
     * 服务页标志：评价。
     */
    int REQUEST_RATE = 4;

    /**
     * 服务页标志：图片。
     */
    int REQUEST_PHOTO = 5;

    /**
     * 服务页标志：聊天。
     */
    int REQUEST_CHAT = 7;

    /** 服务页标志：定位。
     */
    int REQUEST_LOCATION = 8;
    /**
     * 服务页标志：取消。
     */
    int REQUEST_CANCEL = 11;

    /**
     * 服务页标志：支付。
     */
    int REQUEST_PAY = 12;

    /**
     * 服务页标志：服务版本间转换。
     */
    int REQUEST_SERVICE_2011 = 2011;
}
