/*
 * Shared constants for the address SDK: tag strings for the map-choose entry points, action
 * strings marked as broadcasts, keys for passing map-choose parameters, language codes and a
 * default page size. The int choose-type values come in several copies that repeat the numbers 1,
 * 2 and 3, and an annotation marker for them exists only at source level.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {

    public static final int CHOOSE_TYPE_ONE = 1;
    public static final int CHOOSE_TYPE_TWO = 2;
    /**
     * Unlike the constants above, these three are not final, so an assignment anywhere changes the
     * value every later reader sees; they start as 1, 2 and 3.
     */
    public static int chooseTypeOne = 1;
    public static int chooseTypeTwo = 2;
    public static int chooseTypeThree = 3;

    public static final String SUG_MAP_CHOOSE = "sug_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE = "rec_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE = "no_sug_map_choose_t";

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    public static final String MAP_ADDRESS_TAG = "map-address";

    public static final String STATION_SELECTED_ACTION = "sdk_address_station_selected_action";
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";

    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";

    public static final String DESTINATION_SELECTED_ACTION = "sdk_address_destination_selected_action";
    public static final String UPDATE_COMPANY_ADDRESS = "sdk_address_update_company_address";
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    /**
     * Both names hold the same string, so a value stored under one is read back under the other as
     * the same entry.
     */
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM = "map_choose_pre_page_param";
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM_KEY = "map_choose_pre_page_param";

    /**
     * Language tags in language-region form, for example "zh-CN" rather than "zh_CN".
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";

    public static final int DEFAULT_PAGE_SIZE = 20;
    public static final String FINISH_SUG_ACTIVITY = "sdk_address_finish_sug_activity";

    public static final String MAP_DROPOFF_CONFIRM_ENTRANCE = "map_dropoff_confirm_entrance";


    /*broadcast*/
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    /**
     * The two city-selected strings differ only by the "_for_inner" suffix, so a receiver matching
     * one does not match the other.
     */
    public static final String CITY_SELECTED_ACTION_FOR_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";

    /**
     * These variants repeat the values of CHOOSE_TYPE_ONE and CHOOSE_TYPE_TWO, so a value compared
     * against any of them matches equally.
     */
    public static final int CHOOSE_TYPE_ONE_B = 1;
    public static final int CHOOSE_TYPE_TWO_B = 2;
    public static final int CHOOSE_TYPE_ONE_C = 1;
    public static final int CHOOSE_TYPE_TWO_ALT = 2;

    /**
     * Both flags are false, so the two cannot be told apart by value.
     */
    public static final boolean FLAG_DEFAULT = false;
    public static final boolean FLAG_DISABLED = false;
    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";

    // Source-only marker annotation for choose type values
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChooseTypeDef {
    }
}
