/*
 * Specializes OkSimpleCallback for EmptyBean, forwarding the owner and optional consumer, with
 * later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

class BookShelfDeleteGroupCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>?,
    clazz: Class<EmptyBean>
) : OkSimpleCallback<EmptyBean>(clazz, owner, consumer)
