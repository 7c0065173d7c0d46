/*
 * Pairs a chosen POI with its address type, source type and city for one end of a selection, and
 * reports whether that POI is usable.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * description: 选点对
 */
public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

	public int addressType;
	public RpcPoi rpcPoi;
	public int sourceType;
	public RpcCity rpcCity;


    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public PoiSelectPointPair() {
    }

    /**
     * False when rpcPoi is null or when its base info fails the POI's own validity check.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.isBaseInfoValid();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair copy() {
        PoiSelectPointPair pair = null;
        try {
            // Shallow copy: the clone shares the same rpcPoi and rpcCity objects. On failure, copy
            // prints the trace and returns null.
            pair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
