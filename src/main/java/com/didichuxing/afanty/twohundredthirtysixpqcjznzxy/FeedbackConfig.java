/*
 * Holds shared feedback settings as static state: language code constants, a replaceable
 * LanguageProvider that FeedbackManager.reinit sets, and a map of extra parameters.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy;

import java.util.HashMap;
import java.util.Map;

public class FeedbackConfig {

    public static final String ZH_CN = "zh-CN";

    public static final String ZH_TW = "zh-TW";

    public static final String ZH_HK = "zh-HK";

    public static final String EN_US = "en-US";

    public static final String PORTUGAL = "portugal";

    public static LanguageProvider languageProvider;

    private static Map<String, Object> extraParams = new HashMap<>();

    /**
     * Clears before copying, so null or empty input leaves the map empty and nothing is merged
     * with earlier values.
     */
    public static void setExtraParams(Map<String, Object> params) {
        extraParams.clear();
        if (params != null && !params.isEmpty()) {
            extraParams.putAll(params);
        }
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public static Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public interface LanguageProvider {

        String getLanguage();

    }

}
