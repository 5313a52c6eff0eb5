package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.TabjinxuanModel

/**
 * innerConsumer is a public property that also serves as the base consumer, so the same instance
 * stays reachable.
 */
class LibraryChannelCallback(owner: LifecycleOwner, val innerConsumer: Consumer<TabjinxuanModel>, c: Class<TabjinxuanModel>)
    : OkSimpleCallback<TabjinxuanModel>(c, owner, innerConsumer)
