// Stand-in for RxTool's RxAppTool (com.tamsiree.rxkit, not served here): the app's version name
// and code from the package manager.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class RxAppTool {
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** null when the package is unknown. */
    public static String getAppVersionName(Context context) {
        PackageInfo pi = info(context);
        return pi == null ? null : pi.versionName;
    }

    /** -1 when the package is unknown. */
    public static int getAppVersionCode(Context context) {
        PackageInfo pi = info(context);
        return pi == null ? -1 : pi.versionCode;
    }
}
