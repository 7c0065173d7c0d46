/*
 * Holds the fixed hosts, endpoint paths, directory names and file-name patterns for remote config,
 * and builds the download URL of an app's config file from an app id, a version and a mode. The
 * lookup methods take a build type, but each returns the same constant whatever it is.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

/**
 * URL等基础配置信息
 */

public class ConfigUrls {

    public static final String appPrefix = "mait";
    public static final String appName = "mait";

    public static final String starHost = "https://portal.example";
    public static final String defaultHost = starHost;

    public static final String packagesDirName = "packages";
    public static final String defaultPackagesDir = "packages";

    // 目前不区分 buildType
    public static String hostFor(int buildType) {
        return defaultHost;
    }

    public static String packagesDirFor(int buildType) {
        return packagesDirName;
    }

    public static final String legacyPublicUrlsEndpoint = starHost + "/upload/getPublicUrls.node";
    public static final String publicUrlsEndpoint = starHost + "/upload/getPublicUrls.node";

    public static String publicUrlFor(int buildType) {
        return legacyPublicUrlsEndpoint;
    }

    public static final String remoteConfigBase = "https://cdn.example/mait/config/";
    public static final String configBaseUrl = remoteConfigBase;

    public static final String normalMode = "normal";
    public static final String lazyMode = "lazy";
    public static final String previewMode = "preview";

    public static final String configFileName = "config.json";

    /**
     * The first %s takes the app id; the second takes the version suffix that buildConfigUrl
     * prepares, either an underscore plus the version or an empty string.
     */
    public static final String normalFileFormat = appPrefix + "_%s_android%s.json";
    public static final String stableFileFormat = appPrefix + "_%s_android%s_stable.json";
    /**
     * This pattern has a single %s, so a preview URL never carries a version.
     */
    public static final String previewFileFormat = appPrefix + "_%s_preview.json";

    public static final String successMarker = ".SUCCESS";


    /**
     * Mode 2 picks the stable pattern, mode 3 the preview pattern, and any other value the normal
     * one; the result is the full URL with configBaseUrl in front. Example: appId "abc", version
     * "1.2" and mode 2 give configBaseUrl + "mait_abc_android_1.2_stable.json"; mode 1 with an
     * empty version gives configBaseUrl + "mait_abc_android.json".
     */
    public static String buildConfigUrl(String appId, String version, int mode, int buildType) {
        // TextUtils.isEmpty treats null as empty, so a null version also yields no suffix.
        if (!TextUtils.isEmpty(version)) {
            version = "_" + version;
        } else {
            version = "";
        }

        String fileName;
        switch (mode) {
            case 2:
                fileName = String.format(configBaseUrl + stableFileFormat, appId, version);
                break;
            case 3:
                fileName = String.format(configBaseUrl + previewFileFormat, appId);
                break;
            default:
                fileName = String.format(configBaseUrl + normalFileFormat, appId, version);
                break;
        }

        return fileName;
    }

}
