/*
 * Fixed build metadata constants for this module: version code and name, build type, package name
 * and a disabled debug flag.
 */
package com.didi.tools.performance;

public final class BuildInfo {

  public static final int         versionCode = 1;
  public static final String      versionName = "1.0";
  public static final String      buildType = "release";
  public static final String      packageName = "com.didi.tools.performance";
  public static final boolean     enableDebug = false;
}
