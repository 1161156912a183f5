/*
 * Both methods write under the one tag and test the package-private enabled flag on every call, so
 * a later LogConfig.init takes effect at once.
 */
package com.braletor.engine_common.utils;

import android.util.Log;

/**
 * The library's log. Nothing is written until LogConfig.init enables it for a debuggable app.
 */
public class LogUtils {
    private static final String TAG = "UNITYCALL";
    static boolean enabled = false;

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }
}
