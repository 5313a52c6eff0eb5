/*
 * Wraps ARouter navigation so callers pass only a route path and an optional Bundle. It always
 * launches from the activity at the top of the app's stack, and it finishes activities with a
 * custom exit animation.
 */
package io.legado.app.xnovel.core.utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.core.CoreApplicationManager;

import io.legado.app.R;

public class ARouterUtil {

    private static Postcard buildPostcard(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle);
    }

    public static void startActivity(String path) {
        startActivity(path, new Bundle());
    }

    public static void startActivity(String path, Bundle bundle) {
        buildPostcard(path, bundle).navigation(CoreApplicationManager.getStackTopActivity());
    }

    public static void finishActivity(Activity context) {
        if (context != null && !context.isFinishing()) {
            context.finish();
            // Set right after finish so that the closing transition uses these animations.
            context.overridePendingTransition(R.anim.xml_anim_activity_in, R.anim.xml_anim_activity_out);
        }
    }
}
