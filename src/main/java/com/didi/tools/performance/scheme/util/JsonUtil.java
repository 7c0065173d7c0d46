/*
 * Turns any object into JSON with one shared Gson, which uses SerializedName keys such as
 * StartUploadModel's.
 */
package com.didi.tools.performance.scheme.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
