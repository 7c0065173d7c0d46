/*
 * Compile-time constants marking a release build with debugging turned off, a build number of -1,
 * and this package's name.
 */
package com.didi.sec.algo;

public final class BuildInfo {

    public static final String BUILD_FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TAG = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final int BUILD_NUMBER = -1;
    public static final String PACKAGE_NAME = "com.didi.sec.algo";
}
