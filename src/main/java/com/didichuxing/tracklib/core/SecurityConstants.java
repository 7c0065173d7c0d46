/*
 * Groups shared constants into nested interfaces, each a set of int codes or string keys, plus
 * top-level strings for charset, protocol version, storage names and preference keys. It holds no
 * state or logic and only fixes values that other classes must agree on, so a value should change
 * only together with every place that reads or writes it.
 */
package com.didichuxing.tracklib.core;

public class SecurityConstants {

    public interface TrackFlags {
        int TRACK_FLAGS = 0x103;
    }

    /**
     * Values are not ordered by letter: WARN_STATE_A is 3 and WARN_STATE_B is 1, and the set
     * includes two negative codes.
     */
    public interface WarnDataStates {

        int WARN_STATE_NONE = 0;

        int WARN_STATE_B = 1;

        int WARN_STATE_A = 3;

        int WARN_STATE_TWO = 2;

        int WARN_STATE_NEG_ONE = -1;

        int WARN_STATE_NEG_TWO = -2;

        int WARN_STATE_FOUR = 4;
    }

    /**
     * CallStates, EventTypes and DriverStates give the same numbers to the letters E, A, B and D
     * (1, 2, 3, 4), but C is 5 here and 9 in DriverStates.
     */
    public interface CallStates {

        int CALL_STATE_NONE = 0;

        int CALL_STATE_E = 1;

        int CALL_STATE_A = 2;

        int CALL_STATE_B = 3;

        int CALL_STATE_D = 4;

        int CALL_STATE_C = 5;
    }

    public interface EventTypes {

        /**
         * The other state groups use 0 for NONE, but the empty event here is -1.
         */
        int EVENT_NONE = -1;

        int EVENT_E = 1;

        int EVENT_A = 2;

        int EVENT_B = 3;

        int EVENT_D = 4;
    }

    public interface ToggleValues {

        /**
         * Both toggle groups use 2 for on and 1 for off, so 0 matches neither and is not an off
         * value.
         */
        int TOGGLE_ON = 2;

        int TOGGLE_OFF = 1;
    }

    public interface AltToggleValues {

        int ALT_TOGGLE_ON = 2;

        int ALT_TOGGLE_OFF = 1;
    }

    public interface DriverStates {

        int STATE_NONE = 0;

        int STATE_E = 1;

        int STATE_A = 2;

        int STATE_B = 3;

        int STATE_D = 4;

        int STATE_C = 9;
    }

    public interface VersionCodes {
        int VERSION_ONE = 0x01;
        int VERSION_TWO = 0x02;
        int VERSION_THREE = 0x03;
    }

    public interface ScoreLevels {

        /**
         * Scores are symmetric around zero in steps of 100: -200, -100, 0, 100, 200.
         */
        int SCORE_ZERO = 0;
        int SCORE_MID = 100;
        int SCORE_HIGH = 200;
        int SCORE_LOW = -100;
        int SCORE_NEG_HIGH = -200;
    }

    public interface DatabaseKeys {

        String REQUESTS_NAME = "security_tracker_requests";
        String DATABASE_NAME = "security_tracker_database";
    }

    public interface MmkvKeys {

        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface RiskLimits {

        int WARN_TIMEOUT_MS = 5000;
        int MAX_RETRY_COUNT = 10;
        int MIN_WARN_LEVEL = 3;
    }

    /**
     * Apollo配置
     */
    public interface ApolloKeys {

        /**
         * The flags from FLAG_ONE to FLAG_1024 are each a single distinct bit, so they can be
         * combined with bitwise OR and tested with AND.
         */
        int FLAG_ONE = 0x01;
        int FLAG_TWO = 0x02;
        int FLAG_EIGHT = 0x08;
        int FLAG_16 = 0x10;

        int FLAG_32 = 0x20;

        int FLAG_64 = 0x40;
        int FLAG_128 = 0x80;

        int FLAG_256 = 0x100;

        int FLAG_512 = 0x200;

        int FLAG_1024 = 0x400;

        /**
         * These repeat earlier values: the three FLAG_ONE_ variants equal FLAG_ONE and FLAG_32_B
         * equals FLAG_32, so a combined mask cannot tell them apart.
         */
        int FLAG_ONE_B = 0x01;
        int FLAG_ONE_C = 0x01;
        int FLAG_FOUR = 0x04;
        int FLAG_ONE_D = 0x01;
        int FLAG_32_B = 0X20;

        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String LOG_KEY = "enable_log";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";

    }

    /**
     * 字符集
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * 版本号
     */
    public static final String PROTOCOL_VERSION = "CJ-1.0.0";
    /**
     * A String, so it matches the text "-1" and never equals the int -1 used by EVENT_NONE.
     */
    public static final String NO_VALUE = "-1";
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";
    /**
     * DeviceId ContentProvider suffix authority
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * device_id 文件名
     */
    public static final String DEVICE_ID_FILE = "device_id.txt";
    /**
     * DeviceId key
     */
    public static final String DEVICE_ID_KEY = "device_id";
    /**
     * SP key 告警数据
     */
    public static final String WARN_DATA = "SP_KEY_WARN_DATA";

    /**
     * SP key 上一次告警城市
     */
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    /**
     * SP key 告警数据版本号
     */
    public static final String WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";
    /**
     * SP key 司机所在国家
     */
    public static final String DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";

    /**
     * SP key 司机当前坐标
     */
    public static final String DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    /**
     * SP key 司机姓名
     */
    public static final String DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";

    /**
     * SP key 通话记录
     */
    public static final String CALL_RECORD = "SP_CALL_RECORD";

    /**
     * SP key 后台事件
     */
    public static final String EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";

    /**
     * SP key 电话事件
     */
    public static final String EVENT_PHONE = "SP_EVENT_PHONE";

}
