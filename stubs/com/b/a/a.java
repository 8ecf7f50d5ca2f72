// Stand-in for the memory-leak watcher that the application installs; it watches nothing; see README.
package com.b.a;

import android.app.Application;
import android.content.Context;

public class a {
    // Whether this is the watcher's own analysis process (never the app's own process).
    public static boolean a(Context context) {
        return (context.getPackageName() + ":watcher").equals(Application.getProcessName());
    }

    public static void a(Application application) {}
}
