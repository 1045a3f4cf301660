// Stand-in for Firebase Analytics (it uploads to Google's servers): events are kept in memory, in
// the order they were logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    public List<Pair<String, Bundle>> getLoggedEvents() {
        return events;
    }
}
