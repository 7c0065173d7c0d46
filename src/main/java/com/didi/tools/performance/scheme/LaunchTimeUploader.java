/*
 * Uploads launch timing data to a fixed endpoint when the control side has enabled it. A single
 * instance is shared, and setContext must be called first, because upload reads the enable flag,
 * job id and version strings from UploadPreferences built from that context, the values
 * SchemeHandler writes. doUpload wraps the model with job_id and version into a JSON body and
 * posts it asynchronously with OkHttp, only logging the outcome.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtil;
import com.didi.tools.performance.scheme.util.UploadLogger;
import com.didi.tools.performance.scheme.util.UploadPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LaunchTimeUploader {
    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    private Context context;
    /**
     * Assigned on each upload call and read by doUpload, so doUpload relies on upload having run
     * first.
     */
    private UploadPreferences uploadInfo;

    private LaunchTimeUploader() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Holder idiom: the JVM initializes InstanceHolder once, on the first call here, creating the
     * single instance then.
     */
    public static LaunchTimeUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void upload(StartUploadModel model) {
        uploadInfo = UploadPreferences.getInstance(context);
        // Upload is off by default; only a true value stored by the control side lets it proceed.
        boolean enableFlag = uploadInfo.getBoolean("enable_upload_flag", false);
        if (!enableFlag) {
            return;
        }
        doUpload(model);
    }

    // 客户端上报开机启动时间等数据给服务端，记得在客户端开启上报开关
    private void doUpload(StartUploadModel model) {
        final UploadLogger log = UploadLogger.getInstance();
        log.info(UploadConstants.startTimeTag, "[doUpload] execute");
        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        Map<String, Object> params = new HashMap<>();
        // job_id 由 scheme 写入
        String jobId = uploadInfo.getString("job_id", "0");
        String appVersion = uploadInfo.getString("app_version", "");
        String buildVersion = uploadInfo.getString("build_version", "");
        // For example app_version 5.2.0 and build_version 310 give "5.2.0(310)"; with neither
        // stored the result is "()".
        String version = appVersion + "(" + buildVersion +")";
        params.put("job_id", jobId);
        params.put("data", model);
        params.put("version", version);
        String jsonStr = JsonUtil.toJson(params);
        log.info(UploadConstants.startTimeTag, "params [job_id] = " + jobId);
        log.info(UploadConstants.startTimeTag, "upload data" + jsonStr);
        RequestBody requestBody =
                RequestBody.create(jsonMediaType, jsonStr);
        Request request = new Request.Builder()
                .url(UploadConstants.uploadUrl)
                .post(requestBody)
                .build();
        // enqueue returns immediately and runs the callbacks on OkHttp's background threads, so
        // upload never blocks its caller.
        httpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        log.error(UploadConstants.startTimeTag, "upload fail ---> " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        log.info(UploadConstants.startTimeTag, "upload success ---> boot_info = " + model.toString());
                        // Closing the response releases its connection back to the client.
                        response.close();


                    }
                });
    }

    private static class InstanceHolder {
        private static final LaunchTimeUploader INSTANCE = new LaunchTimeUploader();
    }
}
