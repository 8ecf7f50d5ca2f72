// Stand-in for Answers' CustomEvent; see README.
package com.crashlytics.android.answers;

public class CustomEvent extends Event<CustomEvent> {
    private final String name;

    /**
     * A null name is accepted here, whereas Answers throws.
     */
    public CustomEvent(String name) { this.name = name; }
    public String getName() { return name; }
    public CustomEvent putCustomAttribute(String key, String value) { return put(key, value); }
    public CustomEvent putCustomAttribute(String key, Number value) { return put(key, value); }
}
