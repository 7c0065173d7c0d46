// Stand-in for the Apollo toggle SDK's entry point, under the name TrackFeatureFlags uses.
package com.didichuxing.apollo.sdk;

public final class twohundredthirtysixpqcjznzxy_2 {

    private twohundredthirtysixpqcjznzxy_2() {
    }

    public static twohundredthirtysixdczhpiye twohundredthirtysixpqcjznzxy(String name) {
        return ApolloSdk.getToggle(name);
    }
}
