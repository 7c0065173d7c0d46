/*
 * Endpoint and log tag shared by the uploader and the scheme handler.
 */
package com.didi.tools.performance.scheme;

public class UploadConstants {

    public static final String uploadUrl = "http://upload.example/ct/launch_time/update_result";


    public static final String startTimeTag = "start_time";
}
