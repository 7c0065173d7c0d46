package com.kf.universal.base.provider.hooks;

import java.util.HashMap;

/**
 * Provider of Generic Params
 */
public interface ParamsProvider {
    /**
     * Both keys and values are strings, returned as a HashMap.
     */
    HashMap<String, String> getParams();
}
