// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long interval = 43200;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            interval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(interval);
        }
    }
}
