/*
 * Collects the string constants the SDK shares: short parameter key names, the log tag, a charset
 * name, a file provider authority suffix, and the keys for debug mode, screenshots and logs.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem;

public class ParamKeys {
    /**
     * Many values are short codes unlike their constant names, so search by the value when tracing
     * a key.
     */
    public static final String CITY_ID = "cityId";
    public static final String APP_VERSION = "av";
    public static final String APP_NAME = "an";
    public static final String OS_VERSION_NAME = "ovn";
    public static final String MODEL = "m";
    public static final String CARRIER = "carrier";
    public static final String BRAND = "b";
    public static final String IMSI = "imsi";
    public static final String OS_VERSION = "ov";
    public static final String OS_TYPE = "ot";
    public static final String NETWORK_TYPE = "nt";
    public static final String SCREEN_SIZE = "ss";
    public static final String LANG = "lang";
    public static final String CHANNEL_CODE = "ccc";
    public static final String BUSINESS_ID = "businessId";
    public static final String HUI_USER_ID = "huiduid";
    public static final String ORDER_ID = "oid";
    public static final String REQUEST_ID = "rid";
    public static final String USER_ID = "uid";
    public static final String DEVICE_MODEL = "mi";
    public static final String SYS_MODEL_ID = "smi";
    public static final String NAV = "nav";
    public static final String AV_NAME = "avn";
    public static final String PCC = "pcc";

    public static final String SCREEN_INFO = "si";
    public static final String MSG_ID = "msgid";
    public static final String CUSTOM_INFO = "custom_info";
    /**
     * LogUtil passes this as the tag for every message it writes.
     */
    public static final String OMEGA_SDK_TAG = "omegasdk";
    public static final String SEQ = "seq";
    /**
     * Has the same value as ORDER_ID, so both constants name the same key in any map or JSON
     * object.
     */
    public static final String OBJECT_ID = "oid";
    public static final String FEEDBACK_SEQ = "f_seq";
    public static final String PLATFORM_TYPE = "pt";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".mas.feedback.fileProvider";

    public static final String IS_DEBUG = "isDebug";//是否调试模式
    public static final String SCREENSHOTS = "screenshots";//截图
    public static final String LOGCAT = "logcat";//移动端日志
}
