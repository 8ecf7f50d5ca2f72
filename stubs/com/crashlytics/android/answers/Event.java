// Base of the Answers event stand-ins: an event's attributes, readable by tests; see README.
package com.crashlytics.android.answers;

import java.util.HashMap;
import java.util.Map;

public abstract class Event<T extends Event<T>> {
    private final Map<String, Object> attributes = new HashMap<>();

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        attributes.put(key, value);
        return (T) this;
    }

    public Map<String, Object> getAttributes() { return attributes; }
}
