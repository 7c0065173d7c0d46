package com.didi.map.sdk.assistant.ui;

/**
 * The host view of a wake scene, handed in by the caller.
 */
public interface WakeSceneView {

    /**
     * Time the scene still stays shown.
     */
    long getRemainTime();
}
