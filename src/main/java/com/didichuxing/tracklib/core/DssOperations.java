/*
 * Declares operation names as constant interface fields, so any class can refer to them without
 * implementing the interface and each exact string lives in one place.
 */
package com.didichuxing.tracklib.core;

public interface DssOperations {
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";//分心豁免
    String KOP_TIME = "kop.time";//请求服务端时间
    String REPORT_COLLISION = "pf.dss.reportCollision";//上报碰撞信息
    /**
     * Names do not share one prefix: most start pf.dss., while others start lj.dss.d.,
     * dss.xuanwu.b. or kop., so a new entry must copy the exact string rather than follow a
     * pattern.
     */
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    //tracks操作接口
    String HEARTBEAT = "pf.dss.heatbeat";//心跳
    String START_JOURNEY = "pf.dss.startJourney";//开始行程
    String END_JOURNEY = "pf.dss.endJourney";//行程结束
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";//带有IMU数据的心跳
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";//上报司机信息
    String START_DISTRACTION = "pf.dss.startDistraction";//分心开始
    String END_DISTRACTION = "pf.dss.endDistraction";//分心结束
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";//上报突发信息
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";//上报风险信息
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";//上报风险行为
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";//驾驶风险上报
    String GET_DRIVING_WARN_DATA = "dss.xuanwu.b.getDrivingWarnDataByLocation";//按位置获取告警数据
    String GET_RULE_INFO = "pf.dss.getRuleInfo";//获取规则信息
}
