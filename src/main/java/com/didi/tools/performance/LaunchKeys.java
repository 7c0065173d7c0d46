/*
 * Holds the string keys used to build and read launch-metric result maps, plus integer launch-mode
 * codes and their readable labels. The keys name sections (basics, customs, pages, stages, apis,
 * extras), cost fields and process identifiers, and describeLaunchMode turns a mode code into a
 * display name.
 */
package com.didi.tools.performance;

/**
 * 启动指标键值常量
 */
public class LaunchKeys {

    /**
     * Android App启动指标
     */
    public static final String android = "android";
    /**
     * 启动模式数据结构
     */
    public static final String launchModeKey = "launchMode";
    /**
     * Launch mode codes stored under launchModeKey; zero, like any other unlisted value, falls
     * through to the unknown label in describeLaunchMode.
     */
    public static final int launchModeCodeOne = 1;
    public static final int launchModeCodeTwo = 2;
    public static final int launchModeCodeThree = 3;
    public static final int launchModeCodeZero = 0;

    /**
     * Key for the readable label, which describeLaunchMode below can supply from the code stored
     * under launchModeKey.
     */
    public static final String launchModeName = "launchModeName";

    public static final String excludeTimes = "excludeTimes";

    public static final String pageTotalCost = "page_total_cost";
    public static final String apiTotalCost = "api_total_cost";

    /**
     * Switches on the code constants: for example describeLaunchMode(2) returns "拉端启动", while
     * describeLaunchMode(0) or any negative code reaches the default and returns "未知启动".
     */
    public static String describeLaunchMode(int code) {
        switch (code) {
            case launchModeCodeOne: return "launch启动";
            case launchModeCodeTwo: return "拉端启动";
            case launchModeCodeThree: return "自启动";
            default: return "未知启动";
        }
    }
    /**
     * 重要程度
     */
    public static final String importance = "importance";
    /**
     * 启动指标主要项
     */
    public static final String basics = "basics";
    /**
     * 启动指标自定义项
     */
    public static final String customs = "customs";
    /**
     * 启动指标页面项
     */
    public static final String pages = "pages";
    /**
     * 主页面名称
     */
    public static final String mainPageName = "main_page_name";

    /**
     * 冷启动,启动到App首页展示总耗时
     */
    public static final String entireLoadCost = "entire_load_cost";
    /**
     * 整个app启动耗时
     */
    public static final String totalCost = "total_cost";
    /**
     * 启动主页第一页到用户可以交互总耗时
     */
    public static final String firstLoadCost = "first_load_cost";
    /**
     * 启动阶段即Application初始化，ManifestStage总耗时
     */
    public static final String stagesTotalDuration = "stages_total_duration";
    /**
     * 页面中的自定义指标
     */
    public static final String performances = "performances";
    /**
     * 指标所属的页面或者阶段名称
     */
    public static final String name = "name";
    /**
     * 阶段中的接口耗时，或者页面中的接口耗时
     */
    public static final String apis = "apis";
    public static final String type = "type";
    /**
     * Application Stage指标
     */
    public static final String stages = "stages";
    /**
     * extra数据，可以扩展，保留字段
     */
    public static final String extras = "extras";
    /**
     * 主进程
     */
    public static final String processOne = "process1";
    /**
     * 非主进程
     */
    public static final String processTwo = "process2";
    /**
     * tech_dagger化启动指标
     */
    public static final String techDaggerLaunch = "tech_dagger_launch";
    public static final String techDaggerPage = "tech_dagger_page";
}
