/*
 * Only nests the click listener; OpenSettingDialogManager calls it with item index 0 and null
 * content.
 */
package com.didi.sdk.business.api;

/**
 * 弹窗服务。
 */
public interface DialogServiceProvider {

    /**
     * Told which button of a dialog was clicked (1 is the confirm button).
     */
    interface OnDialogButtonListener {
        void onClick(int buttonType, int itemIndex, String content);
    }
}
