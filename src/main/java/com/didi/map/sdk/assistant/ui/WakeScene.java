package com.didi.map.sdk.assistant.ui;

/**
 * A scene the assistant is woken in.
 */
public class WakeScene {
}
