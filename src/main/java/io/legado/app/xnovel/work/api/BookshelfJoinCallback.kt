/*
 * Specializes OkSimpleCallback for RespEmpty, forwarding the owner and optional consumer, with
 * later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespEmpty

class BookshelfJoinCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<RespEmpty>?,
    clazz: Class<RespEmpty>
) : OkSimpleCallback<RespEmpty>(clazz, owner, consumer){
}
