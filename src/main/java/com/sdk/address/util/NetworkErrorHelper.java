/*
 * Sorts an IOException into network failures and all other failures.
 */
package com.sdk.address.util;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Tells failures of the network itself (no route, refused, timed out, unknown host) from the rest.
 */
public class NetworkErrorHelper {

    /**
     * Checks the exception's type only, never its message. SocketTimeoutException extends
     * InterruptedIOException, so timeouts count as network errors. The HTTP status IOException
     * built in PoiBaseApiImpl is a plain IOException, so it gives false.
     */
    public static boolean isNetworkError(IOException e) {
        return e instanceof SocketException
                || e instanceof InterruptedIOException
                || e instanceof UnknownHostException;
    }
}
