/*
 * Stand-in for Bugly's crash reporter. The served Bugly AAR contacts its own servers and starts
 * system processes (logcat) once initialised, which no test or start here may do, and its native
 * part does not load on a desktop JVM. Crash reporting is a reporting service, not rebuilt: set-up is
 * accepted and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
