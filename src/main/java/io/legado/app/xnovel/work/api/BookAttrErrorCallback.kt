/*
 * Specializes OkSimpleCallback for EmptyBean, forwarding the owner and the nullable consumer, with
 * true as the fourth argument.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

class BookAttrErrorCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>?,
    clazz: Class<EmptyBean>
) : OkSimpleCallback<EmptyBean>(clazz, owner, consumer, true)
