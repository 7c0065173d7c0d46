/*
 * Display data of a start bubble, nested inside RpcPoiExtendInfo and filled from JSON.
 */
package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * The bubble shown over a start point: an icon and a top and a bottom line.
 */
public class StartBubbleInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bubbleIcon;
    public BubbleText bubbleTop;
    public BubbleText bubbleBottom;

    /**
     * Holds one text line and its colours, which stay strings just as the JSON gives them.
     */
    public static class BubbleText implements Serializable {

        private static final long serialVersionUID = 1L;

        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
