/*
 * Gson fills errno and errmsg by their SerializedName keys; an answer without errno leaves it at
 * 0, which reads as success.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common part of a server answer: the error number (0 is success) and its message.
 */
public class BaseNetResponse implements Serializable {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;
}
