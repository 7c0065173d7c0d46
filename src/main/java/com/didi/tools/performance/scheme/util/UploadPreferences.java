/*
 * Wraps one private SharedPreferences file: writes go through apply, and reads return the caller's
 * default when a key is missing.
 */
package com.didi.tools.performance.scheme.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-Val 存储 of the upload settings (job_id, versions, enable_upload_flag), in the app's
 * SharedPreferences.
 */
public class UploadPreferences {

    /**
     * Values saved under this file name are not read under any other name, so renaming it starts
     * from an empty store.
     */
    private static final String fileName = "launch_time_upload";

    private final SharedPreferences preferences;

    private UploadPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static UploadPreferences getInstance(Context context) {
        // The platform keeps one SharedPreferences per file, so every wrapper sees the same values.
        return new UploadPreferences(context);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
