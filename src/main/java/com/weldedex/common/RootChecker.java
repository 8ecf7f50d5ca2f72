package com.weldedex.common;

import android.os.Build;

import java.io.File;

/**
 * Looks for the usual signs of a rooted device: a build signed with test keys, or an su binary
 * or superuser app on the system.
 */
public class RootChecker {

    private static final String[] suPaths = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    public static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : suPaths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

}
