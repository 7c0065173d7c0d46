// Stand-in for the Apollo toggle SDK: a toggle's experiment parameters.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class ApolloExperiment extends ApolloParams {

    ApolloExperiment(JSONObject params) {
        super(params);
    }

    public <T> T getParam(String key, T defaultValue) {
        return read(key, defaultValue);
    }

    public <T> T get(String key, T defaultValue) {
        return read(key, defaultValue);
    }
}
