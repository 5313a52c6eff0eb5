/*
 * Specializes OkSimpleCallback for ShujiaListModel with a non-null owner, an optional consumer and
 * an optional error consumer taking a Throwable paired with the string Response. The error
 * consumer is passed by name, so any skipped parameters keep their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.fuckdata.ShujiaListModel

import kotlin.Pair

class BookShelfInfoCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<ShujiaListModel>?,
    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>?,
    clazz: Class<ShujiaListModel>
) : OkSimpleCallback<ShujiaListModel>(clazz, owner, consumer
    ,errorCallback = errorCallback){
}
