package com.didi.common.orientation;

/**
 * 方向回调
 */
public interface OrientationCallback {

    /**
     * 监听方向改变
     * @param azimuth 方位角（方向的改变）
     * @param pitch 倾斜
     * @param roll 翻滚
     */
    void onOrientation(float azimuth, float pitch, float roll);
}
