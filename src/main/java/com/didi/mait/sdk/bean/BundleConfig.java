/*
 * Plain data holder: the bundle's version string plus its modules, each with a numeric id and its
 * own version.
 */
package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * A bundle's config: its static version and the modules it lists.
 */
public class BundleConfig {

    public String version;
    public List<Module> modules;

    public static class Module {
        public long id;
        public String version;
    }
}
