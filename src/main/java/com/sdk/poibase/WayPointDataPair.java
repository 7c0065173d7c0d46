/*
 * Holds one way point: its POI, address type, whether it has been passed, whether it may be
 * edited, where it came from and its city.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * description: 途经点的选点对
 */
public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;

    /**
     * Static but not final, so reassigning either one changes the value for every reader in the
     * process.
     */
    public static String recSource = "rec";
    public static String sugSource = "sug";
    public int addressType;
    public RpcPoi rpcPoi; // 途经点地址数据
    public boolean isHasPass = false; // 是否途经过
    public boolean isEnableEdit = true;
    public String sourceType = ""; //数据来源
    public RpcCity rpcCity;

    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }


    public WayPointDataPair() {
    }


    @Override
    public String toString() {
        // Prints only addressType and rpcPoi; the other fields are left out.
        return "WayPointDataPair{" +
            "addressType=" + addressType +
            ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
            '}';
    }
}
