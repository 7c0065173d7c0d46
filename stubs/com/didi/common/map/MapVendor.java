// Stand-in for the map renderer SDK's vendor list: the vendors the callers name.
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    TENCENT,
    GOOGLE,
    DMAP_ONLY
}
