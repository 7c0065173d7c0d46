/*
 * Collects the string keys and fixed values shared by the assistant's floating window: parameter
 * keys for recommendation pages, the caller, the display type and the title text, plus the numeric
 * display types and a fallback hint message.
 */
package com.didi.map.sdk.assistant;

/**
 * 小滴助手悬浮窗的常量定义。
 */
public class AssistantConstants {
    public static final String passengerRec = "psnger_rec";

    public static final String oldManRec = "psnger_old_man_rec";

    public static final String oldManProductId = "psnger_old_man_product_id";

    public static final String oldManProductAcckey = "psnger_old_man_product_acckey";

    public static final String cruise = "cruise"; // 巡航

    public static final String startRecPage = "start_rec_page";

    public static final String endRecPage = "end_rec_page";

    public static final String paramCaller = "param_caller";

    /**
     * The values passed under this key are the int constants in ViewType.
     */
    public static final String floatViewType = "float_view_type"; // 悬浮窗展示类型

    public static final String onlineCarHailingPassenger = "ONLINE_CAR_HAILING_PASSENGER";

    /**
     * 悬浮窗展示类型取值。
     */
    public static class ViewType {
        /**
         * Values run from 1 to 5 with no 0, so an int field left at its default of 0 matches none
         * of them.
         */
        public static final int typeDefault = 1;

        public static final int typeExpanded = 2;

        public static final int typeMinimal = 3;

        public static final int typeHidden = 4;

        /**
         * 巡航模式
         */
        public static final int typeCruise = 5;
    }

    public static final String floatViewText = "float_view_text"; // 设置标题
    /**
     * Fixed Chinese text shown to the user as-is, so it is not a key like the other strings here.
     */
    public static final String fallbackHintText = "这可真是难为我了，小滴还是更擅长帮你查询地点";

}
