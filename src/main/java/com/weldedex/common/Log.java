/*
 * Static wrapper around android.util.Log that prefixes each tag with the calling context's simple
 * class name. It drops every message while the private enabled flag is false; the flag starts
 * false and nothing in this class sets it.
 */
package com.weldedex.common;

import android.content.Context;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Log {

    //region properties

    private static boolean enabled = false;

    //endregion

    //region private methods

    private static String tag(Context context, String tag) {
        // E.g. class MainActivity with tag "ads" gives "MainActivity.ads"; the two-argument
        // overloads pass an empty tag, giving "MainActivity.".
        final String className = context.getClass().getSimpleName();
        return className + "." + tag;
    }

    //endregion

    //region public methods

    public static void d(Context context, String tag, String msg) {
        if (enabled) android.util.Log.d(tag(context, tag), msg);
    }

    public static void d(Context context, String msg) {
        d(context, "", msg);
    }

    public static void i(Context context, String tag, String msg) {
        if (enabled) android.util.Log.i(tag(context, tag), msg);
    }

    public static void i(Context context, String msg) {
        i(context, "", msg);
    }

    public static void w(Context context, String tag, String msg) {
        if (enabled) android.util.Log.w(tag(context, tag), msg);
    }

    public static void w(Context context, String msg) {
        w(context, "", msg);
    }

    public static void e(Context context, String tag, String msg) {
        if (enabled) android.util.Log.e(tag(context, tag), msg);
    }

    public static void e(Context context, String msg) {
        e(context, "", msg);
    }

    public static void v(Context context, String tag, String msg) {
        if (enabled) android.util.Log.v(tag(context, tag), msg);
    }

    public static void v(Context context, String msg) {
        v(context, "", msg);
    }

    //endregion

}
