/*
 * Hooks for showing, hiding and optionally resetting a station card, gated by canShow.
 */
package com.didi.map.element.card.station;

public interface StationCallback {

    // 是否允许展示
    boolean canShow();

    // 展示
    void onShow();

    // 重置相关设置
    default void onReset() {
    }

    // 隐藏
    void onHide();
}
