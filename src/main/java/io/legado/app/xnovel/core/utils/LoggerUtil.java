/*
 * Static wrappers over android.util.Log, debug level for plain messages and error level with stack
 * trace for failures.
 */
package io.legado.app.xnovel.core.utils;

import android.util.Log;

/**
 * App log lines, all under one tag.
 */
public class LoggerUtil {

    private static final String TAG = "xnovel";

    public static void out(String msg) {
        Log.d(TAG, msg);
    }

    public static void onKotlinFailure(Throwable throwable) {
        Log.e(TAG, "failure", throwable);
    }
}
