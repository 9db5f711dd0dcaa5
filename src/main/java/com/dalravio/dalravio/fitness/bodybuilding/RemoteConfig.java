/*
 * Holds one FirebaseRemoteConfig for the app with local defaults for three keys, so reads return a
 * value before any fetch.
 */
package com.dalravio.dalravio.fitness.bodybuilding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote flags with their local defaults: no lock (is_khoa), no store change
 * (is_change_gp) and no package to change to (change_app_url).
 */
public class RemoteConfig {
    private static RemoteConfig instance;
    private final FirebaseRemoteConfig config;

    private RemoteConfig() {
        config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("is_khoa", "0");
        defaults.put("is_change_gp", "0");
        defaults.put("change_app_url", "");
        // Defaults only answer for keys that have no fetched and activated value.
        config.setDefaults(defaults);
    }

    public static RemoteConfig getInstance() {
        // Built on the first call; every later call returns the same instance and so the same
        // config.
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public FirebaseRemoteConfig getConfig() {
        return config;
    }
}
