/*
 * Empty nested classes that only give scene and business info a type.
 */
package com.didi.map.sdk.assistant.business;

/**
 * Business data of the assistant, by scene.
 */
public class BusinessData {

    public static class SceneData {

        public static class BusinessInfo {
        }
    }
}
