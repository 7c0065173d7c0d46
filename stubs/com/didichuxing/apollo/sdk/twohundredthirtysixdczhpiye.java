// Stand-in for the Apollo toggle SDK's toggle type, under the name TrackFeatureFlags uses.
package com.didichuxing.apollo.sdk;

public interface twohundredthirtysixdczhpiye {

    boolean twohundredthirtysixxzeqewvip();

    twohundredthirtysixbbdrnkae twohundredthirtysixafpnbhigj();
}
