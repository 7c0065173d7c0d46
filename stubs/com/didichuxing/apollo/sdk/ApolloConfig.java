// Stand-in for the Apollo toggle SDK: a toggle's config values.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class ApolloConfig extends ApolloParams implements twohundredthirtysixbbdrnkae {

    ApolloConfig(JSONObject params) {
        super(params);
    }

    public <T> T getValue(String key, T defaultValue) {
        return read(key, defaultValue);
    }

    @Override
    public <T> T twohundredthirtysixpqcjznzxy(String key, T defaultValue) {
        return read(key, defaultValue);
    }
}
