/*
 * Masks the app's flags with FLAG_DEBUGGABLE, so other bits don't matter; call it before any line
 * should be logged.
 */
package com.braletor.engine_common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class LogConfig {
    /**
     * Turns LogUtils on when the app is built debuggable, and off otherwise.
     */
    public static void init(Context context) {
        LogUtils.enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
