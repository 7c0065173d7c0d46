/*
 * Defines the action strings the assistant uses, grouped into nested classes for navigation
 * commands, general events, recommendation and suggestion starts, and leaving a traffic report.
 * They are plain strings, so matching them elsewhere needs equals rather than ==. Every value
 * across all four nested classes is distinct, so one string identifies a single action and its
 * group.
 */
package com.didi.map.sdk.assistant.action;

public class ActionConstants {
    /**
     * Navigation actions: starting and stopping navigation, refreshing or switching routes, the
     * voice level, the view and traffic layer, broadcasts, position correction, traffic reports
     * and the outcomes of replacing the destination.
     */
    public static class NaviActions {
        public static final String naviFuncStart = "navi_func_start";

        public static final String naviFuncStop = "navi_func_stop";

        public static final String refreshRoad = "refresh_road"; //刷新路情

        public static final String changeRoad = "change_road"; //换规划

        public static final String roadConditionBroadcast = "road_condition_broadcast";

        public static final String naviPoiFuncStart = "navi_poi_func_start";

        public static final String trafficReportRequestType = "traffic_report_request_type";

        public static final String trafficReportRequestPosition = "traffic_report_request_position";

        public static final String edaFuncStart = "eda_func_start";

        public static final String etaFuncStart = "eta_func_start";

        public static final String naviVoiceOn = "navi_voice_on";

        public static final String naviVoiceOff = "navi_voice_off";

        public static final String naviVoiceMax = "navi_voice_max";

        /**
         * The six navi_end_replace_* strings share a prefix, so a prefix check would match all of
         * them; exact matching is needed to tell them apart.
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";

        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";

        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";

        public static final String naviEndReplaceSingle = "navi_end_replace_single";

        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";

        public static final String naviEndReplaceNull = "navi_end_replace_null";

        /**
         * naviViewFull and naviViewPart each name a fixed view, while naviViewSwitch further down
         * is a separate value.
         */
        public static final String naviViewFull = "navi_view_full";

        public static final String naviViewPart = "navi_view_part";

        /**
         * The traffic layer has separate on and off values here, unlike the single switch values
         * for view, mode and route.
         */
        public static final String naviTrafficOn = "navi_traffic_on";

        public static final String naviTrafficOff = "navi_traffic_off";

        public static final String naviViewSwitch = "navi_view_switch";

        public static final String naviModeSwitch = "navi_mode_switch";

        public static final String naviRouteSwitch = "navi_route_switch";

        public static final String naviBroadcastChange = "navi_broadcast_change";

        public static final String naviBroadcastNext = "navi_broadcast_next";

        public static final String naviPositionCorrect = "navi_position_correct";

        public static final String trafficReportSuccess = "traffic_report_success";
        
        public static final String turnOnVoiceSquare = "turn_on_voice_square";
    }

    /**
     * Event actions not tied to a navigation command: ignore and shutdown, errors, changes to the
     * map theme, map scale, brightness and volume, popup confirm or cancel, and chat broadcast.
     */
    public static class EventActions {

        public static final String ignore = "ignore";

        public static final String shutdown = "shutdown";

        public static final String exception = "exception";

        /**
         * This value begins with the text of exception, so a prefix check on exception also
         * matches it.
         */
        public static final String exceptionNetUnavailable = "exception_net_unavailable";

        public static final String mapThemeChange = "map_theme_change";

        public static final String mapScaleChange = "map_scale_change";

        public static final String brightChange = "bright_change";

        public static final String volumeChange = "volume_change";

        public static final String showNaviLine = "show_navi_line";

        public static final String popOptConfirm = "pop_opt_confirm";

        public static final String popOptCancel = "pop_opt_cancel";

        public static final String televiChange = "televi_change";

        public static final String chatBroadcast = "chat_broadcast";
    }

    /**
     * Actions that start the recommendation and suggestion functions.
     */
    public static class RecommendActions {
        public static final String recFuncStart = "rec_func_star";

        public static final String sugFuncStart = "sug_func_start";

        public static final String sugExaFuncStart = "sug_exa_func_start";
    }

    /**
     * Holds only the action for leaving the traffic report flow; the other traffic report strings
     * are in NaviActions.
     */
    public static class TrafficReportActions {
        public static final String trafficReportExit = "traffic_report_exit";
    }

}
