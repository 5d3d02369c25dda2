/*
 * Sends a caught exception and its stack trace to the Android error log, under the caller's tag or
 * a fixed one.
 */
package app.errors;

import android.util.Log;

/** Writes caught exceptions to the Android log. */
public class ErrorLogger {

    public static void logException(String tag, String where, Exception e) {
        Log.e(tag, where, e);
    }

    public static void logException(Exception e) {
        Log.e("ErrorLogger", String.valueOf(e), e);
    }
}
