// Stand-in for the Apollo toggle SDK's toggle: allowed or not, with its experiment and config params.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class ApolloToggle implements twohundredthirtysixdczhpiye {

    private final boolean allow;
    private final ApolloExperiment experiment;
    private final ApolloConfig config;

    ApolloToggle(boolean allow, JSONObject experiment, JSONObject config) {
        this.allow = allow;
        this.experiment = new ApolloExperiment(experiment);
        this.config = new ApolloConfig(config);
    }

    public boolean allow() {
        return allow;
    }

    public boolean isOn() {
        return allow;
    }

    public ApolloExperiment getExperiment() {
        return experiment;
    }

    public ApolloConfig getConfig() {
        return config;
    }

    @Override
    public boolean twohundredthirtysixxzeqewvip() {
        return allow;
    }

    @Override
    public twohundredthirtysixbbdrnkae twohundredthirtysixafpnbhigj() {
        return config;
    }
}
