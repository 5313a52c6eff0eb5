/*
 * Stand-in for Umeng's analytics agent (the served Umeng jar fails bytecode verification under
 * Robolectric: VerifyError in App.onCreate). Analytics is a reporting service, not rebuilt: page
 * and event calls are accepted and sent nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }
}
