/*
 * A POI as the server sends it; isBaseInfoValid checks whether it has a position.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI: its base info, its extend info and the search it came from.
 */
public class RpcPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /**
     * Valid when base info is present and has a position (not 0,0).
     */
    public boolean isBaseInfoValid() {
        // Either coordinate being nonzero counts. For example, lat 0 with lng 5 is valid, while
        // 0,0 or a null base_info is not.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        // Leaves extend_info out, and prints base_info through its own short toString.
        return "RpcPoi{base_info=" + base_info + ", searchId='" + searchId + "'}";
    }
}
