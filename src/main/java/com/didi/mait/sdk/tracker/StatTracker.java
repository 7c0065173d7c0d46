/*
 * Turns SDK lifecycle events into fire-and-forget HTTP reports. There are events for init, local
 * and remote install, remote download, current config, load, and per-module install, download and
 * cancel. Every public report method builds a fresh attribute map, turns it into a string with
 * toJson, gets the outer map from buildParams with its event name, and passes that to send. Send
 * posts on a new thread, so the caller neither waits for the result nor learns it. No field
 * changes after class load, and each call works only on the maps it creates.
 */
package com.didi.mait.sdk.tracker;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds analytics event payloads. Each report method collects event fields into a map, serializes
 * it to JSON, stores that string under "attrs" in the common parameter map, and sends that map
 * as JSON to the stat endpoint.
 */
public class StatTracker {

    /**
     * Returned by trackerNameFor and sent under the "pn" key of every report.
     */
    public static final String trackerModuleName = "mait_tracker";
    /**
     * Used as the name of each sending thread.
     */
    public static final String trackerLogTag = "mait_tracker";
    public static final String baseHost = "https://portal.example";

    // 目前不区分 buildType
    private static String statUrlFor(int buildType) {
        return statEndpoint;
    }

    private static String hostFor(int buildType) {
        return statHost;
    }

    private static String trackerNameFor(int buildType) {
        return trackerModuleName;
    }

    /**
     * Also sent as the referer header of every report.
     */
    public static final String statHost = baseHost;
    /**
     * Every report is posted to this one endpoint.
     */
    private static final String statEndpoint = statHost + "/golden" + "/stat";


    /**
     * Each event name is this base plus a suffix, so eventLoad is "tech_mait_sdk_load";
     * buildParams sends it under the "e" key.
     */
    private static final String eventBase = "tech_mait_sdk";
    private static final String eventInit = eventBase + "_init";
    private static final String eventLocalInstall = eventBase + "_local_install";
    private static final String eventRemoteDownload = eventBase + "_remote_download";
    private static final String eventRemoteInstall = eventBase + "_remote_install";
    private static final String eventCurConfig = eventBase + "_cur_config";
    private static final String eventLoad = eventBase + "_load";
    private static final String eventModuleInstall = eventBase + "_module_install";
    private static final String eventModuleDownload = eventBase + "_module_download";
    private static final String eventModuleCancelInstall = eventBase + "_module_cancel_install";

    /**
     * Keys of the outer parameter map that is posted as the request body.
     */
    private static final String packageNameKey = "pn";
    private static final String uaKey = "ua";
    private static final String platformKey = "ot";
    private static final String messageKey = "e";

    /**
     * Keys of the inner attribute map, which travels as a JSON string under "attrs".
     */
    private static final String appIdKey = "app_id";
    private static final String nativeVersionKey = "native_version";
    private static final String staticVersionKey = "static_version";
    private static final String moduleIdKey = "module_id";
    private static final String moduleVersionKey = "module_version";
    private static final String modulesKey = "modules";

    private static final String statusKey = "status";
    private static final String urlKey = "url";
    private static final String attrsKey = "attrs";
    /**
     * A report uses these two values when it derives its status from a null check or a boolean
     * rather than taking a status from the caller.
     */
    private static final int statusOk = 0;
    private static final int statusNone = -1;

    /**
     * A new Gson is made on each call; if serialization throws, the result is "", so a report
     * still goes out, with empty attrs, rather than failing.
     */
    private static String toJson(Object o) {
        String s = "";
        try {
            Gson gson = new Gson();
            s = gson.toJson(o);
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * The JSON content type matches the body that send writes.
     */
    private static Map<String, String> buildHeaders(int buildType) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", hostFor(buildType));
        return headers;
    }

    /**
     * The message is the event name. The map is a mutable HashMap, so callers can then add "attrs"
     * and, for loads, "url".
     */
    private static Map<String, Object> buildParams(String message, int buildType) {
        Map<String, Object> params = new HashMap<>();
        params.put(packageNameKey, trackerNameFor(buildType));
        params.put(uaKey, Mait.userAgent);
        params.put(platformKey, "android");
        params.put(messageKey, message);
        return params;
    }

    /**
     * Posts the params as JSON to the stat endpoint on a thread of its own. A failure is dropped,
     * as toJson drops one, so a report never throws into its caller.
     */
    private static void send(final Map<String, Object> params, final int buildType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(statUrlFor(buildType)).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    for (Map.Entry<String, String> header : buildHeaders(buildType).entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    // The body is written through the output stream, which makes this a POST that
                    // carries data.
                    OutputStream out = connection.getOutputStream();
                    // Attrs is already a JSON string, so it gets encoded a second time as a string
                    // value, for example "attrs":"{\"app_id\":\"a\"}".
                    out.write(toJson(params).getBytes(StandardCharsets.UTF_8));
                    out.close();
                    // Reading the response code makes the request go out and waits for the reply;
                    // the response body itself is never read.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                }
            }
        }, trackerLogTag).start();
    }

    /**
     * Joins the modules as id:version pairs with commas. For example, modules (7, "1.0") and (9,
     * "2.1") first give "7:1.0,9:2.1,", and the trailing comma is then cut off. A null config,
     * null modules or an empty list gives "".
     */
    public static String modulesSummary(BundleConfig config) {
        String summary = "";

        if (config != null) {
            if (config.modules != null) {
                for (BundleConfig.Module module : config.modules) {
                    summary += "" + module.id + ":" + module.version + ",";
                }
            }
        }

        // Only a non-empty summary can end in a comma, and the guard keeps substring from being
        // called with an end index of -1.
        if (!TextUtils.isEmpty(summary)) {
            summary = summary.substring(0, summary.length() - 1);
        }

        return summary;
    }

    /**
     * The init report carries only the app id and the native version, with no status.
     */
    public static void reportInit(String appId, String version, int code, int buildType) {
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);

        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventInit, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }

    public static void reportLocalInstall(String appId, String version, BundleConfig localConfig, BundleConfig remoteConfig, int status, int code, int buildType) {
        if (status == -100 ||
                status == -101) {
            // 这两种状态不打点
        } else {
            // The remote config wins over the local one for static_version. If both are null, the
            // version is "". Unlike the remote install report, this one sends no module summary.
            BundleConfig config = (remoteConfig != null) ? remoteConfig : localConfig;
            String configVersion = (config != null) ? config.version : "";
            Map<String, Object> dict = new HashMap<String, Object>();
            dict.put(StatTracker.appIdKey, appId);
            dict.put(StatTracker.nativeVersionKey, version);
            dict.put(StatTracker.staticVersionKey, configVersion);
            dict.put(StatTracker.statusKey, status);

            String attrs = StatTracker.toJson(dict);
            Map<String, Object> params = buildParams(StatTracker.eventLocalInstall, buildType);
            params.put(StatTracker.attrsKey, attrs);
            send(params, buildType);
        }

    }

    /**
     * The status comes from whether a config is present. A config gives 0 with its version and
     * module summary; null gives -1 with an empty version and "" for modules.
     */
    public static void reportRemoteDownload(String appId, String version, BundleConfig config, int code, int buildType) {
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);

        String configVersion = "";
        if (config != null) {
            configVersion = config.version;
        }

        dict.put(StatTracker.staticVersionKey, configVersion);
        dict.put(StatTracker.modulesKey, StatTracker.modulesSummary(config));
        dict.put(StatTracker.statusKey, config != null ? StatTracker.statusOk : StatTracker.statusNone);

        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventRemoteDownload, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }

    public static void reportRemoteInstall(String appId, String version, BundleConfig localConfig, BundleConfig remoteConfig, int status, int code, int buildType) {
        if (status == -121) {
            // 该状态不打点
        } else {
            // The same choice as in the local install report, remote config before local; the
            // module summary is taken from the config that was chosen.
            BundleConfig config = (remoteConfig != null) ? remoteConfig : localConfig;
            String configVersion = (config != null) ? config.version : "";
            Map<String, Object> dict = new HashMap<>();
            dict.put(StatTracker.appIdKey, appId);
            dict.put(StatTracker.nativeVersionKey, version);
            dict.put(StatTracker.staticVersionKey, configVersion);
            dict.put(StatTracker.modulesKey, StatTracker.modulesSummary(config));
            dict.put(StatTracker.statusKey, status);

            String attrs = StatTracker.toJson(dict);
            Map<String, Object> params = buildParams(StatTracker.eventRemoteInstall, buildType);
            params.put(StatTracker.attrsKey, attrs);
            send(params, buildType);
        }
    }

    /**
     * Carries only the app id, the native version and the config version; a null config sends ""
     * as its version.
     */
    public static void reportCurConfig(String appId, String version, BundleConfig config, int code, int buildType) {
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);

        String configVersion = "";
        if (config != null) {
            configVersion = config.version;
        }

        dict.put(StatTracker.staticVersionKey, configVersion);

        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventCurConfig, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }


    /**
     * This is the one report that puts a value, absPath, into the outer map under "url" rather
     * than into attrs. A null module sends id 0L, version "" and status -1, whether or not a
     * config is present.
     */
    public static void reportLoad(String appId, String version, BundleConfig config, String absPath, BundleConfig.Module module, int code, int buildType) {
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);

        String configVersion = "";
        if (config != null) {
            configVersion = config.version;
        }

        dict.put(StatTracker.staticVersionKey, configVersion);
        dict.put(StatTracker.moduleIdKey, module != null ? module.id : 0L);
        dict.put(StatTracker.moduleVersionKey, module != null ? module.version : "");
        dict.put(StatTracker.statusKey, module != null ? StatTracker.statusOk : StatTracker.statusNone);

        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventLoad, buildType);
        params.put(StatTracker.urlKey, absPath);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }


    /**
     * The caller's status is sent unchanged, and the config version comes only from remoteConfig.
     */
    public static void reportModuleInstall(String appId, String version, BundleConfig remoteConfig, BundleConfig.Module module, int status, int code, int buildType) {
        String configVersion = (remoteConfig != null) ? remoteConfig.version : "";
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);
        dict.put(StatTracker.staticVersionKey, configVersion);
        dict.put(StatTracker.moduleIdKey, module != null ? module.id : 0L);
        dict.put(StatTracker.moduleVersionKey, module != null ? module.version : "");
        dict.put(StatTracker.statusKey, status);

        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventModuleInstall, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }


    /**
     * The config version arrives as a plain string, and isSuccess maps to status 0 or -1.
     */
    public static void reportModuleDownload(String appId, String version, String configVersion, BundleConfig.Module module, boolean isSuccess, int code, int buildType) {
        Map<String, Object> dict = new HashMap<>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);
        dict.put(StatTracker.staticVersionKey, configVersion);
        dict.put(StatTracker.moduleIdKey, module != null ? module.id : 0L);
        dict.put(StatTracker.moduleVersionKey, module != null ? module.version : "");
        dict.put(StatTracker.statusKey, isSuccess ? StatTracker.statusOk : StatTracker.statusNone);
        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventModuleDownload, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);

    }

    /**
     * The cancel report sends no status key at all, only the versions and the module's id and
     * version.
     */
    public static void reportModuleCancelInstall(String appId, String version, BundleConfig remoteConfig, BundleConfig.Module module, int code, int buildType) {
        String configVersion = (remoteConfig != null) ? remoteConfig.version : "";
        Map<String, Object> dict = new HashMap<String, Object>();
        dict.put(StatTracker.appIdKey, appId);
        dict.put(StatTracker.nativeVersionKey, version);
        dict.put(StatTracker.staticVersionKey, configVersion);
        dict.put(StatTracker.moduleIdKey, module != null ? module.id : 0L);
        dict.put(StatTracker.moduleVersionKey, module != null ? module.version : "");
        String attrs = StatTracker.toJson(dict);
        Map<String, Object> params = buildParams(StatTracker.eventModuleCancelInstall, buildType);
        params.put(StatTracker.attrsKey, attrs);
        send(params, buildType);
    }

}
