// Stand-in for the Apollo toggle SDK: a toggle's parameters, each read as the type of its default.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

class ApolloParams {

    private final JSONObject params;

    ApolloParams(JSONObject params) {
        this.params = params == null ? new JSONObject() : params;
    }

    @SuppressWarnings("unchecked")
    <T> T read(String key, T defaultValue) {
        Object value = key == null ? null : params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) String.valueOf(value);
            }
            if (defaultValue instanceof Number || defaultValue instanceof Boolean) {
                String text = String.valueOf(value);
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(new java.math.BigDecimal(text).intValue());
                } else if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(new java.math.BigDecimal(text).longValue());
                } else if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(text);
                } else if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(text);
                } else if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(text);
                }
            }
            return (T) value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
