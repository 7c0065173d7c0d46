/*
 * Holds compile-time build constants: an invalid-id marker, the package name, and flags for a
 * release build.
 */
package com.didi.sdk.base.privatelib;

/**
 * 私有化库的构建配置常量。
 */

public final class PrivateLibInfo {

    /**
     * Negative sentinel, so it cannot clash with non-negative ids.
     */
    public static final int INVALID_ID = -1;

    public static final String PACKAGE_NAME = "com.didi.sdk.base.privatelib";

    public static final boolean DEBUG = false;
    public static final String CHANNEL = "";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
}
