/*
 * Each level method turns the format and arguments into text through message and passes it with
 * the tag to android.util.Log. The w and e overloads that take a throwable also hand it to Log for
 * its stack trace.
 */
package com.miretix.jacarandafm.util;

import android.util.Log;

/**
 * The app's log: tag and message, formatted with String.format only when arguments are given.
 */
public class LogUtil {

    public static void v(String tag, String format, Object... args) {
        Log.v(tag, message(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, message(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, message(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, message(format, args));
    }

    public static void w(String tag, String format, Throwable throwable, Object... args) {
        Log.w(tag, message(format, args), throwable);
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, message(format, args));
    }

    public static void e(String tag, String format, Throwable throwable, Object... args) {
        Log.e(tag, message(format, args), throwable);
    }

    private static String message(String format, Object... args) {
        if (format == null) return "null";
        if (args == null || args.length == 0) return format;
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
