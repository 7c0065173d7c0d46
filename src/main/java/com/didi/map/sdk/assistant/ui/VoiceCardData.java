package com.didi.map.sdk.assistant.ui;

/**
 * A card of the voice dialog.
 */
public class VoiceCardData {
}
