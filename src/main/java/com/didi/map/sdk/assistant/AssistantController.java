package com.didi.map.sdk.assistant;

/**
 * 小滴助手悬浮窗控制接口。
 */
public interface AssistantController {
    /**
     * 当前悬浮窗是否正在展示。
     *
     * @return true 表示已展示
     */
    boolean isShowing();

    /**
     * 显示悬浮窗。
     */
    void show();

    /**
     * 更新悬浮窗标题文本。
     *
     * @param title 标题内容
     */
    void setTitle(String title);

    /**
     * 设置悬浮窗标题与副标题。
     *
     * @param title    标题内容
     * @param subtitle 副标题内容
     */
    void setTitleAndSubtitle(String title, String subtitle);

    /**
     * 设置悬浮窗展开/收缩状态。
     *
     * @param expanded true-展开，false-收缩
     */
    void setExpanded(boolean expanded);

    /**
     * 带回调的展开/收缩操作。
     *
     * @param expanded 目标状态
     * @param callback 完成回调
     */
    void setExpandedWithCallback(boolean expanded, VoidCallback callback);

    /**
     * 设置悬浮窗透明度。
     *
     * @param alpha 透明度
     */
    void setAlpha(float alpha);

    /**
     * 根据模式切换悬浮窗样式。
     *
     * @param mode 模式
     */
    void setMode(int mode);

    /**
     * 隐藏悬浮窗。
     */
    void hide();

    /**
     * 隐藏悬浮窗。
     *
     * @param animate true 表示使用动画
     */
    void hideAnimated(boolean animate);

}
