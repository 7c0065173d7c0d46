package com.didi.map.sdk.assistant.orange;

/**
 * A location of the assistant's business info.
 */
public class Latlng {
}
