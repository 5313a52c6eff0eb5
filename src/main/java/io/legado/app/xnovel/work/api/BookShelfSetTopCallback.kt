package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

/**
 * 书架置顶回调
 */
class BookShelfSetTopCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>?,
    clazz: Class<EmptyBean>
) : OkSimpleCallback<EmptyBean>(clazz, owner, consumer)
