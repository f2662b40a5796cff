package app.client;

import android.util.Log;

/**
 * Builds a log message from a text and a number in a builder of the given size, and logs it as a
 * warning under the tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(int size, String text, int value, String tag) {
        Log.w(tag, new StringBuilder(size).append(text).append(value).toString());
    }
}
