package com.renravio.stream.util;

import android.util.Log;

/**
 * Debug logging with a format string, as the player classes call it.
 */
public class LogUtil {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
