/*
 * Static helpers that pass setup work to three libraries: ARouter field injection for a target
 * object, EventBus registration on the default bus, and ImmersionBar styling of an activity's
 * status and navigation bars. Register and unregister are meant to be called as a pair over the
 * subscriber's lifetime.
 */
package io.legado.app.xnovel.core;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import io.legado.app.R;

import org.greenrobot.eventbus.EventBus;

public class CoreInjectUtil {

    public static void injectComponentARouter(Object target) {
        ARouter.getInstance().inject(target);
    }

    public static void registerEventBus(Object context) {
        // Checking first makes a second registration of the same subscriber a no-op.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
    }

    public static void unregisterEventBus(Object context) {
        EventBus.getDefault().unregister(context);
    }

    public static void registerImmersionBar(Activity activity, Boolean statusBarTextColorIsBlack, Boolean keyboardEnable) {
        ImmersionBar.with(activity)
                .navigationBarColor(R.color.color_novelBase_navigationBarColor)
                .statusBarDarkFont(statusBarTextColorIsBlack)
                .navigationBarDarkIcon(true)
                .keyboardEnable(keyboardEnable)
                .init();
    }


}
