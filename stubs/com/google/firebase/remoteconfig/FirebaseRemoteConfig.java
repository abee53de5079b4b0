// Stand-in for Firebase Remote Config (not on Maven Central). There is no backend: fetch(), activate() and
// fetchAndActivate() succeed at once without new values, so every key answers the app's default (setDefaultsAsync),
// or a local value set with setLocalValue (a stand-in-only hook, so a test or run can give a key a "remote" value).
// Missing keys answer "" / 0 / false, as the real SDK does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private static final Map<String, String> localValues = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** Stand-in only: the value key answers from now on (null removes it). */
    public static void setLocalValue(String key, String value) {
        synchronized (localValues) {
            if (value == null) {
                localValues.remove(key);
            } else {
                localValues.put(key, value);
            }
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        synchronized (localValues) {
            String local = localValues.get(key);
            if (local != null) {
                return local;
            }
        }
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return value.equalsIgnoreCase("true") || value.equals("1");
    }
}
