/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.didi.map.sdk.assistant.business;

public class EmptyBusinessInfo {
}
