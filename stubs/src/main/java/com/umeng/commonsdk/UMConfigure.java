/*
 * Stand-in for Umeng's SDK set-up (the served Umeng jar fails bytecode verification under
 * Robolectric: VerifyError in App.onCreate). Analytics is a reporting service, not rebuilt: set-up
 * is accepted and starts nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
