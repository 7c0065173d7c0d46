/*
 * Head fields shared by every POI answer type that extends it.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Common head of every POI server answer: errno 0 means success.
 */
public class HttpResultBase implements Serializable {

    private static final long serialVersionUID = 1L;

    public int errno;
    public String errmsg;
}
