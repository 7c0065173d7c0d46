// Stand-in for the cross-platform tracking SDK: each indicator goes out as one event through the
// Omega stand-in, with the model's fields that are set.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.PerformanceItem;
import com.didi.crossplatform.track.model.TrackModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {

    private final TrackModel model;

    public PTracker(TrackModel model) {
        this.model = model;
    }

    /** The start of an engine step: the indicator alone. */
    public void trackEngine(EngineItem.CommonIndicator indicator) {
        OmegaSDK.trackEvent(EngineItem.EVENT, attrs(indicator.key));
    }

    /** The end of an engine step, with its outcome. */
    public void trackEngine(EngineItem.CommonIndicator indicator, boolean success, String errorMsg) {
        Map<String, Object> attrs = attrs(indicator.key);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        OmegaSDK.trackEvent(EngineItem.EVENT, attrs);
    }

    public void trackPerformance(PerformanceItem.CommonIndicator indicator, long value) {
        Map<String, Object> attrs = attrs(indicator.key);
        attrs.put("value", value);
        OmegaSDK.trackEvent(PerformanceItem.EVENT, attrs);
    }

    private Map<String, Object> attrs(String indicator) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("indicator", indicator);
        put(attrs, "sdk_version", model.sdkVersion);
        put(attrs, "platform", model.platform);
        put(attrs, "biz_name", model.bizName);
        put(attrs, "module_name", model.moduleName);
        put(attrs, "module_version", model.moduleVersion);
        put(attrs, "engine_name", model.engineName);
        put(attrs, "engine_version", model.engineVersion);
        put(attrs, "page_url", model.pageUrl);
        return attrs;
    }

    private static void put(Map<String, Object> attrs, String key, String value) {
        if (value != null) {
            attrs.put(key, value);
        }
    }
}
