/*
 * Maps a small set of integer keys to fixed integer values through a switch, and reports a lower
 * bound of 30 and an upper bound of 120. Everything is static and constant. Callers pass one of
 * the LEVEL_KEY_ constants and receive the value paired with it.
 */
package com.didi.sdk.map.common.base.poimap;

/**
 * 一些地图经常使用的缩放值级别对照
 * 1   : 85
 * 2   : 90
 * 3   : 100
 * 4   : 95
 * 5   : 95
 * 6   : 75
 * 7   : 70
 * 8   : 65
 * 9   : 73
 * 10  : 74
 * 15  : 60
 * 16  : 68
 */

public class ZoomLevels {


    /**
     * Keys 11 to 14 have no constant, and the keys do not follow the order of their values.
     */
    public static final int LEVEL_KEY_1 = 1;
    public static final int LEVEL_KEY_2 = 2;
    public static final int LEVEL_KEY_3 = 3;
    public static final int LEVEL_KEY_4 = 4;
    public static final int LEVEL_KEY_5 = 5;
    public static final int LEVEL_KEY_6 = 6;
    public static final int LEVEL_KEY_7 = 7;
    public static final int LEVEL_KEY_8 = 8;
    public static final int LEVEL_KEY_9 = 9;
    public static final int LEVEL_KEY_10 = 10;
    public static final int LEVEL_KEY_15 = 15;
    public static final int LEVEL_KEY_16 = 16;

    /**
     * 地图缩放对应的值
     */
    private static final int LEVEL_VALUE_120 = 120;
    private static final int LEVEL_VALUE_100 = 100;
    private static final int LEVEL_VALUE_95 = 95;
    private static final int LEVEL_VALUE_90 = 90;
    private static final int LEVEL_VALUE_85 = 85;
    private static final int LEVEL_VALUE_75 = 75;
    private static final int LEVEL_VALUE_74 = 74;
    private static final int LEVEL_VALUE_73 = 73;
    private static final int LEVEL_VALUE_70 = 70;
    private static final int LEVEL_VALUE_68 = 68;
    private static final int LEVEL_VALUE_65 = 65;
    private static final int LEVEL_VALUE_60 = 60;
    private static final int LEVEL_VALUE_30 = 30;


    /**
     * A key without a case, such as 0 or 11, returns 0, which lies outside the 30 to 120 range
     * this class reports. Keys 4 and 5 both return 95. Values are not ordered by key: key 3 gives
     * 100 while key 15 gives 60.
     */
    public static int getZoomLevelValue(int level) {
        switch (level) {
            case LEVEL_KEY_1:
                return LEVEL_VALUE_85;
            case LEVEL_KEY_2:
                return LEVEL_VALUE_90;
            case LEVEL_KEY_3:
                return LEVEL_VALUE_100;
            case LEVEL_KEY_4:
                return LEVEL_VALUE_95;
            case LEVEL_KEY_5:
                return LEVEL_VALUE_95;
            case LEVEL_KEY_6:
                return LEVEL_VALUE_75;
            case LEVEL_KEY_7:
                return LEVEL_VALUE_70;
            case LEVEL_KEY_8:
                return LEVEL_VALUE_65;
            case LEVEL_KEY_9:
                return LEVEL_VALUE_73;
            case LEVEL_KEY_10:
                return LEVEL_VALUE_74;
            case LEVEL_KEY_15:
                return LEVEL_VALUE_60;
            case LEVEL_KEY_16:
                return LEVEL_VALUE_68;
            default:
                return 0;
        }

    }

    /**
     * getZoomLevelValue never returns 30 or 120; every mapped value lies strictly between these
     * two bounds.
     */
    public static int getMinZoomLevel() {
        return LEVEL_VALUE_30;
    }

    public static int getMaxZoomLevel() {
        return LEVEL_VALUE_120;
    }
}
