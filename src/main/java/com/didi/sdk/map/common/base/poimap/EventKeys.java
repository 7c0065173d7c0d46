/*
 * Holds string constants that name map-POI events, two language tags and an operation key, plus a
 * marker annotation for event-key strings. It has no methods or state. The fields are compile-time
 * String constants, so code compiled against them inlines the values and must be rebuilt if one
 * changes.
 */
package com.didi.sdk.map.common.base.poimap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventKeys {
    public static final String EVENT_DEFAULT = "default";
    public static final String EVENT_SEARCH_POI = "search_poi";
    public static final String EVENT_CHANGE_LANG = "change_lang";
    public static final String EVENT_CHANGE_CITY = "change_city";
    public static final String EVENT_LOC_POI_INVALID = "loc_poi_invalid";
    public static final String EVENT_CLICK_POI = "click_poi";
    public static final String EVENT_FOLLOW_LOCATION = "follow_location";
    public static final String EVENT_DRAG_MAP = "drag_map";
    public static final String EVENT_SUG_POI = "sug_poi";
    public static final String EVENT_REC_POI = "rec_poi";
    public static final String EVENT_BACK_TO_LOC = "back_to_loc";
    public static final String EVENT_CHANGE_PRODUCT = "change_product";
    public static final String EVENT_CHANGE_SUB_PRODUCT = "change_sub_product";
    public static final String EVENT_SELECT_FUNCTION = "select_function";
    public static final String EVENT_CLICK_CARD_LIST_POI = "click_card_list_poi"; //click poi in the poi card list
    public static final String EVENT_REC_TAB_HEAD = "rec_tab_head";
    public static final String EVENT_SUG_LIST_TAIL = "sug_list_tail";
    public static final String EVENT_DESTINATION_CONFIRM_MODE = "destination_confirm_mode";
    public static final String EVENT_ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String EVENT_UNKNOWN= "unknown";

    /**
     * Language tags in BCP 47 language-region form, kept apart from the event keys.
     */
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";

    public static final String OPERATION_KEY = "operation_key";

    /**
     * Source retention drops this annotation at compile time, and it declares no elements. It
     * documents intent but enforces nothing in class files or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKeyDef {
    }
}
