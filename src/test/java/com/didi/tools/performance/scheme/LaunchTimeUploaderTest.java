/*
 * Sends launch_time scheme requests with different job ids and flags, then checks that
 * LaunchTimeUploader posts exactly one upload, for the job whose flag is 1. LoopbackProxy captures
 * the outgoing HTTP request. The request body carries the job id, the version built from the
 * package info, and the model's data. The last log line under the start-time tag reports success
 * with the model.
 */
package com.didi.tools.performance.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.mait.sdk.tracker.LoopbackProxy;
import com.didi.tools.performance.scheme.model.StartUploadModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTimeUploaderTest {

    private static void scheme(String query) {
        new SchemeHandler().handle(new Request(Uri.parse("app://launch_time?" + query)), new Result());
    }

    @Test
    public void uploadsOnlyWhileFlagIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package info is changed in place so the uploader reads version "7.1.0" and code 710,
        // which it joins as "7.1.0(710)".
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "7.1.0";
        info.setLongVersionCode(710);
        LaunchTimeUploader uploader = LaunchTimeUploader.getInstance();
        uploader.setContext(app);
        StartUploadModel model = new StartUploadModel();
        model.totalCost = 900;
        // try-with-resources closes the proxy even when an assertion fails.
        try (LoopbackProxy proxy = new LoopbackProxy(null)) {
            // A job with no flag, and a job with flag=0, upload nothing; only the third scheme
            // call, with flag=1, enables sending.
            scheme("job_id=40");
            uploader.upload(model);
            scheme("job_id=41&flag=0");
            uploader.upload(model);
            scheme("job_id=42&flag=1");
            uploader.upload(model);
            // Waits up to 20 s for the first captured request.
            LoopbackProxy.Received r = proxy.next(20000);
            assertEquals("POST http://upload.example/ct/launch_time/update_result HTTP/1.1", r.line);
            JSONObject body = new JSONObject(r.body);
            assertEquals("42", body.getString("job_id"));
            assertEquals("7.1.0(710)", body.getString("version"));
            assertEquals(900, body.getJSONObject("data").getLong("total_cost"));
            // No second request arrives within 1 s, so the two earlier uploads were really dropped
            // and not just delayed.
            assertNull(proxy.next(1000));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UploadConstants.startTimeTag);
            assertEquals("upload success ---> boot_info = StartUploadModel{launchMode=0, totalCost=900, entireLoadCost=0,"
                    + " firstLoadCost=0, stagesTotalDuration=0}", logs.get(logs.size() - 1).msg);
        }
    }
}
