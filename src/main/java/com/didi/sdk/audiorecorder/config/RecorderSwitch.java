/*
 * Declares one boolean check, isEnabled, for implementations to answer.
 */
package com.didi.sdk.audiorecorder.config;

import com.didichuxing.foundation.service.annotation.Keep;

@Keep
public interface RecorderSwitch {
    boolean isEnabled();
}
