// Stand-in for Firebase Analytics: it keeps the events logged instead of sending them; see README.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) { return instance; }
    public void logEvent(String name, Bundle params) { events.add(new AbstractMap.SimpleEntry<>(name, params)); }

    // Each event's name and parameters, in the order logged.
    public List<Map.Entry<String, Bundle>> getEvents() { return events; }
}
