/*
 * Feeds the speech-resource toggle through ApolloSdk.setToggles and checks what SpeechResConfig
 * parses from it: the allow flag, the tracking flag and the download list. It also checks the
 * SpeechResType classifiers against the parsed types. The second test covers a truncated list and
 * a missing toggle.
 */
package com.didi.speech.res.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.consts.SpeechResMode;
import com.didi.speech.res.consts.SpeechResType;
import com.didi.speech.res.download.DownloadModel;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeechResConfigTest {

    /**
     * resList is embedded with JSONObject.quote, so the experiment holds it as an escaped JSON
     * string and not as an array; resEnableTrack is fixed at 0.
     */
    private static void config(String resList) {
        ApolloSdk.setToggles("{\"Android_detect_res_download\": {\"allow\": true, \"experiment\": "
                + "{\"resEnableTrack\": 0, \"resList\": " + org.json.JSONObject.quote(resList) + "}}}");
    }

    @Test
    public void resourceListFromConfig() {
        config("[{\"resType\": \"tts_new\", \"url\": \"https://res.example/tts.zip\", \"md5\": \"ab\", \"mode\": 1},"
                + " {\"resType\": \"assistant_word\", \"mode\": 2}]");
        assertTrue(SpeechResConfig.INSTANCE.allow());
        // A resEnableTrack of 0 turns tracking off.
        assertFalse(SpeechResConfig.INSTANCE.enableTrack());
        List<DownloadModel> list = SpeechResConfig.INSTANCE.getDownloadResList();
        assertEquals(2, list.size());
        // Fields absent from the entry come out as empty strings, and mode 1 maps to
        // SpeechResMode.MODE_LAUNCH.
        assertEquals(new DownloadModel("tts_new", "https://res.example/tts.zip", "ab", "", SpeechResMode.MODE_LAUNCH), list.get(0));
        assertTrue(SpeechResType.INSTANCE.isTTSRes(list.get(0).getResType()));
        // The second entry has no url or md5 and is still kept in the list.
        assertTrue(SpeechResType.INSTANCE.isAssistantRes(list.get(1).getResType()));
        assertFalse(SpeechResType.INSTANCE.isAssistantRes("tts_hts"));
    }

    @Test
    public void badOrMissingConfig() {
        // A truncated list string gives an empty list and does not throw.
        config("[{\"resType\": ");
        assertTrue(SpeechResConfig.INSTANCE.getDownloadResList().isEmpty());
        ApolloSdk.setToggles("{}");
        assertFalse(SpeechResConfig.INSTANCE.allow());
        // Without the toggle, allow is false but tracking defaults to on.
        assertTrue(SpeechResConfig.INSTANCE.enableTrack());
        assertTrue(SpeechResConfig.INSTANCE.getDownloadResList().isEmpty());
    }
}
