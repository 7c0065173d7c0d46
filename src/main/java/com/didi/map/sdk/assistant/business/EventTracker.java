/*
 * newEvent gives a builder for one event id, addParam calls collect its parameters, and track()
 * sends the id and map to OmegaSDK.trackEvent.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 小滴助手对外事件上报工具。
 * 提供链式调用的事件构建器，实际投递交由 Omega。
 */
public class EventTracker {
    private EventTracker() {
    }

    public static EventBuilder newEvent(String eventId) {
        return new EventBuilder(eventId);
    }

    public static class EventBuilder {
        private final String eventId;
        /**
         * Backed by a HashMap, so adding a key again replaces its earlier value, and null keys and
         * values are accepted.
         */
        private final Map<String, Object> params = new HashMap<>();

        private EventBuilder(String eventId) {
            this.eventId = eventId;
        }

        public EventBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Nothing stops track() from being called again; each call passes this builder's same map.
         */
        public void track() {
            OmegaSDK.trackEvent(eventId, params);
        }
    }
}
