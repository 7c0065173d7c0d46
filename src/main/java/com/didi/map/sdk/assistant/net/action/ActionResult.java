package com.didi.map.sdk.assistant.net.action;

/**
 * The result of an assistant action, handed to the scene presenters.
 */
public class ActionResult {
}
