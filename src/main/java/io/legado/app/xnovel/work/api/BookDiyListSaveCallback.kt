/*
 * Specializes OkSimpleCallback for EmptyBean with a non-null owner, an optional consumer and an
 * optional error consumer taking a Throwable paired with the string Response. The error consumer
 * goes by name, so any parameters skipped before it keep their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.fuckdata.EmptyBean

import kotlin.Pair

class BookDiyListSaveCallback(private val owner: LifecycleOwner,
                              private val consumer: Consumer<EmptyBean>?,
                              private val errorCallback: Consumer<Pair<Throwable, Response<String>>>?,
                              clazz: Class<EmptyBean>
) : OkSimpleCallback<EmptyBean>(clazz, owner, consumer, errorCallback = errorCallback){
}
