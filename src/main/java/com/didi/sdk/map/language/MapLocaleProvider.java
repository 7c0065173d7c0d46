/*
 * A single eagerly built instance; getLanguage reads Locale.getDefault on every call, so a change
 * to the device locale shows up in the next request with no restart.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The language the map and POI requests use: the device's current locale.
 */
public final class MapLocaleProvider {

    private static final MapLocaleProvider INSTANCE = new MapLocaleProvider();

    private MapLocaleProvider() {
    }

    public static MapLocaleProvider getInstance() {
        return INSTANCE;
    }

    /**
     * A language tag such as "zh-CN" or "en-US".
     */
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
