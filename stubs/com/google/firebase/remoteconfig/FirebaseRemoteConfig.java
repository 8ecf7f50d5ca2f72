// Stand-in for Firebase Remote Config: no server here, so the defaults stay in force; see README.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return instance; }
    /**
     * The settings are ignored in this stub, unlike Firebase, which applies them.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {}

    // Reads <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>.
    public void setDefaults(int xmlResId) {
        values.clear();
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId);
        try {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    values.put(key, parser.nextText());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Only the exact string "true" gives true in this stub, unlike Firebase, which also accepts
     * values such as "1", "yes" or "on", ignoring case.
     */
    public boolean getBoolean(String key) { return "true".equals(values.get(key)); }

    public long getLong(String key) {
        String value = values.get(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    // No server here: the fetch fails.
    public Task<Void> fetch(long cacheExpirationSeconds) { return new Task<>(false); }
    public boolean activateFetched() { return false; }
}
