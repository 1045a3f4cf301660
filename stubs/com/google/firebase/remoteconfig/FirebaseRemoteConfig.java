// Stand-in for Firebase Remote Config (not served here, and its server can't be reached): the
// "fetched" values are read from the app's settings file assets/remote_config.properties, and
// fetchAndActivate completes successfully once that file has been read.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final String SETTINGS_FILE = "remote_config.properties";
    private static FirebaseRemoteConfig instance;
    private final Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getAssets().open(SETTINGS_FILE)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
