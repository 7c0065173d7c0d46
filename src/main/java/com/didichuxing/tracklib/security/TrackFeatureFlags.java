/*
 * Reads feature switches and limits from the imported configuration SDK on every call and keeps no
 * state of its own. isExemptDistraction looks up its own key and returns that toggle's boolean
 * gate. The other three look up the toggle under CONFIG_LIMIT_MAP_KEY and, only when it exists and
 * its gate is true, read one named value from its nested config object. A missing toggle, false
 * gate or null config falls back to a fixed answer: false for the two switches, 0.001 or 0.05 for
 * the two limits.
 */
package com.didichuxing.tracklib.security;

import com.didichuxing.apollo.sdk.twohundredthirtysixbbdrnkae;
import com.didichuxing.apollo.sdk.twohundredthirtysixdczhpiye;
import com.didichuxing.tracklib.core.SecurityConstants.ApolloKeys;

/**
 * @Description: 配置项开关相关类
 */
public class TrackFeatureFlags {


    private TrackFeatureFlags() {
    }


    public static boolean isExemptDistraction() {
        twohundredthirtysixdczhpiye toggle = com.didichuxing.apollo.sdk.twohundredthirtysixpqcjznzxy_2.
            twohundredthirtysixpqcjznzxy(ApolloKeys.EXEMPT_DISTRACTION_KEY);
        return toggle != null && toggle.twohundredthirtysixxzeqewvip();
    }

    public static boolean isNetworkCacheEnabled() {
        twohundredthirtysixdczhpiye configLimitConfig = com.didichuxing.apollo.sdk.twohundredthirtysixpqcjznzxy_2.
            twohundredthirtysixpqcjznzxy(ApolloKeys.CONFIG_LIMIT_MAP_KEY);

        if (configLimitConfig != null && configLimitConfig.twohundredthirtysixxzeqewvip()) {
            twohundredthirtysixbbdrnkae config = configLimitConfig.twohundredthirtysixafpnbhigj();
            final int NETWORK_CACHE_ENABLED = 1;
            // The value defaults to 0 when the key is absent, is cast to int and must equal
            // exactly 1; 0 or any other number leaves the switch off.
            if (config != null && (int) config.twohundredthirtysixpqcjznzxy(ApolloKeys.NETWORK_CACHE_KEY,
                0) == NETWORK_CACHE_ENABLED) {
                return true;
            }
        }

        return false;
    }

    public static boolean isLogEnabled() {
        twohundredthirtysixdczhpiye configLimitConfig = com.didichuxing.apollo.sdk.twohundredthirtysixpqcjznzxy_2.
            twohundredthirtysixpqcjznzxy(ApolloKeys.CONFIG_LIMIT_MAP_KEY);

        if (configLimitConfig != null && configLimitConfig.twohundredthirtysixxzeqewvip()) {
            twohundredthirtysixbbdrnkae config = configLimitConfig.twohundredthirtysixafpnbhigj();
            final int LOG_ENABLED = 1;
            if (config != null && (int) config.twohundredthirtysixpqcjznzxy(ApolloKeys.LOG_KEY, 0) == LOG_ENABLED) {
                return true;
            }
        }

        return false;
    }

    public static float getHeartBeatLimit() {
        twohundredthirtysixdczhpiye configLimitConfig = com.didichuxing.apollo.sdk.twohundredthirtysixpqcjznzxy_2.
            twohundredthirtysixpqcjznzxy(ApolloKeys.CONFIG_LIMIT_MAP_KEY);

        if (configLimitConfig != null && configLimitConfig.twohundredthirtysixxzeqewvip()) {
            twohundredthirtysixbbdrnkae config = configLimitConfig.twohundredthirtysixafpnbhigj();
            // This default is passed to the lookup and also repeated as the literal at the end, so
            // both must be changed together to keep one fallback.
            final float DEFAULT_HEART_BEAT_LIMIT = 0.001F;
            if (config != null) {
                return (float) config.twohundredthirtysixpqcjznzxy(ApolloKeys.HEART_BEAT_LIMIT_KEY, DEFAULT_HEART_BEAT_LIMIT);
            }
        }

        return 0.001F;
    }

    public static float getCommonLimit() {
        twohundredthirtysixdczhpiye configLimitConfig = com.didichuxing.apollo.sdk.twohundredthirtysixpqcjznzxy_2.
            twohundredthirtysixpqcjznzxy(ApolloKeys.CONFIG_LIMIT_MAP_KEY);

        if (configLimitConfig != null && configLimitConfig.twohundredthirtysixxzeqewvip()) {
            twohundredthirtysixbbdrnkae config = configLimitConfig.twohundredthirtysixafpnbhigj();
            // Same pairing as the heartbeat limit: keep this and the trailing 0.05F equal.
            final float DEFAULT_COMMON_LIMIT = 0.05F;
            if (config != null) {
                return (float) config.twohundredthirtysixpqcjznzxy(ApolloKeys.COMMON_LIMIT_KEY, DEFAULT_COMMON_LIMIT);
            }
        }

        return 0.05F;
    }

}
