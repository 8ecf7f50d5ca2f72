// Stand-in for Firebase Crash Reporting: it keeps the reports instead of sending them; see README.
package com.google.firebase.crash;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrash {
    private static final List<Throwable> reports = new ArrayList<>();

    public static void report(Throwable throwable) { reports.add(throwable); }
    public static List<Throwable> getReports() { return reports; }
}
