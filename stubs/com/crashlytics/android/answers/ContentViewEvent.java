// Stand-in for Answers' ContentViewEvent; see README.
package com.crashlytics.android.answers;

public class ContentViewEvent extends Event<ContentViewEvent> {
    public ContentViewEvent putContentName(String name) { return put("contentName", name); }
    public ContentViewEvent putContentType(String type) { return put("contentType", type); }
}
