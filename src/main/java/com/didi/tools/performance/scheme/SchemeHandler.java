/*
 * Router handler for the control command that arms launch-time uploads. It reads job_id and flag
 * from the request and, when LaunchTimeUploader already has a context, stores the app and build
 * versions, the enable flag and the job id in UploadPreferences for LaunchTimeUploader.upload to
 * read later.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.util.UploadLogger;
import com.didi.tools.performance.scheme.util.UploadPreferences;
import com.didichuxing.security.safecollector.AppInfo;

/**
 * 控制端配置: 接收到命令后, 向 Key-Val 存储 ${job_id} 及版本数据, 并根据 flag 设置 ${enable_upload_flag}
 */
public class SchemeHandler implements IRouterHandler {
    @Override
    public void handle(Request request, Result response) {
        UploadLogger log = UploadLogger.getInstance();
        log.info(UploadConstants.startTimeTag, "scheme execute");
        String jobId = request.getString("job_id");
        String flag = request.getString("flag");
        log.info(UploadConstants.startTimeTag, "scheme params:[job_id]= " + jobId + " [flag]= " + flag);
        // Without a context set beforehand the command is only logged, and nothing is stored.
        if (LaunchTimeUploader.getInstance().getContext() != null) {
            log.info(UploadConstants.startTimeTag, "写入SP开始");
            UploadPreferences uploadInfo = UploadPreferences.getInstance(LaunchTimeUploader.getInstance().getContext());
            String appVersion = AppInfo.getAppVersion();
            String buildVersion = AppInfo.getBuildVersion();
            log.info(UploadConstants.startTimeTag, "buildVersion: " + buildVersion);
            log.info(UploadConstants.startTimeTag, "appVersion: " + appVersion);
            uploadInfo.putString("app_version", appVersion);
            uploadInfo.putString("build_version", buildVersion);
            // Only the exact string "1" enables uploads; "0", "true" or a missing flag all store
            // false.
            uploadInfo.putBoolean("enable_upload_flag", "1".equals(flag));
            uploadInfo.putString("job_id", jobId);
        }
    }
}
