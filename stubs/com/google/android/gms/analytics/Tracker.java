// Stand-in for Google Analytics' Tracker: it keeps the hits it is given instead of sending them; see README.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    // Exception reporting: nothing is reported here.
    public void a(boolean enabled) {}
    public void setScreenName(String screenName) { set("&cd", screenName); }
    public void set(String key, String value) { fields.put(key, value); }

    // Keeps the hit, merged with the fields set on this tracker.
    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        hits.add(sent);
    }

    public List<Map<String, String>> getHits() { return hits; }
}
