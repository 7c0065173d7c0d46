/*
 * Holder for the start bubble shown for a POI; the field is null when the JSON lacks it.
 */
package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

/**
 * Extra display info of a POI.
 */
public class RpcPoiExtendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public StartBubbleInfo startBubbleInfo;
}
