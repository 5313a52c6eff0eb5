/*
 * Stands in for ARouter's route-table scan of the APK's dex files, which this host (Robolectric, or
 * any JVM without the APK's dex files) can't do: it registers ARouter's own route group and the
 * given provider groups, then repeats ARouter's after-init so the interceptor service is found.
 */
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;

import java.lang.reflect.Field;
import java.util.Map;

public final class RouteTables {

    private RouteTables() {
    }

    /** Call right after ARouter.init; calling it again is harmless. */
    @SuppressWarnings("unchecked")
    public static void load(IProviderGroup... providerGroups) throws ReflectiveOperationException {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // The scan fills the provider index (by interface name) from the generated provider groups.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        field.setAccessible(true);
        Map<String, RouteMeta> providersIndex = (Map<String, RouteMeta>) field.get(null);
        new ARouter$$Providers$$arouterapi().loadInto(providersIndex);
        for (IProviderGroup group : providerGroups) {
            group.loadInto(providersIndex);
        }
        _ARouter.afterInit();
    }
}
