// Stand-in for the Apollo toggle SDK's config type, under the name TrackFeatureFlags uses.
package com.didichuxing.apollo.sdk;

public interface twohundredthirtysixbbdrnkae {

    <T> T twohundredthirtysixpqcjznzxy(String key, T defaultValue);
}
