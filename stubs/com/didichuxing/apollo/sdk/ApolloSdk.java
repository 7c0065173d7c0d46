// Stand-in for the Apollo toggle SDK (a remote feature-toggle service): toggles come from a JSON
// document that a run or a test hands in, through setToggles or the file named by the system
// property "apollo.toggles". Document: {"name": {"allow": true, "experiment": {...}, "config": {...}}}.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ApolloSdk {

    private static JSONObject toggles;

    private ApolloSdk() {
    }

    /** Replaces the toggle document; null or bad JSON leaves every toggle off. */
    public static synchronized void setToggles(String json) {
        try {
            toggles = json == null ? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            toggles = new JSONObject();
        }
    }

    private static synchronized JSONObject document() {
        if (toggles == null) {
            String file = System.getProperty("apollo.toggles");
            String json = null;
            try {
                if (file != null) {
                    json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                }
            } catch (Exception ignored) {
            }
            setToggles(json);
        }
        return toggles;
    }

    public static ApolloToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** An unknown toggle answers defaultAllow, with empty experiment and config. */
    public static ApolloToggle getToggle(String name, boolean defaultAllow) {
        JSONObject toggle = name == null ? null : document().optJSONObject(name);
        if (toggle == null) {
            return new ApolloToggle(defaultAllow, null, null);
        }
        return new ApolloToggle(toggle.optBoolean("allow", false),
                toggle.optJSONObject("experiment"), toggle.optJSONObject("config"));
    }
}
