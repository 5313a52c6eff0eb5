/*
 * Types OkSimpleCallback to TabjinxuanModel; innerConsumer is kept as a public property and also
 * passed as the base consumer, alongside the nullable errorCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.fuckdata.TabjinxuanModel

class LibraryChannelCallback(owner: LifecycleOwner, val innerConsumer: Consumer<TabjinxuanModel>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<TabjinxuanModel>)
    : OkSimpleCallback<TabjinxuanModel>(c, owner, innerConsumer, errorCallback = errorCallback)
