package com.didi.mait.sdk;

/**
 * SDK-wide settings the host fills in before the first report.
 */
public class Mait {

    /**
     * User agent sent as "ua" with every stat report.
     */
    public static String userAgent;
}
