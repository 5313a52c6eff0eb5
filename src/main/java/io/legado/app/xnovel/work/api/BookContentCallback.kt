/*
 * Specializes OkSimpleCallback for RespBookContent, forwarding a nullable owner, a nullable
 * success consumer and a nullable error consumer that receives a Throwable paired with the string
 * Response. The error consumer is passed by name, so any OkSimpleCallback parameters between
 * consumer and errorCallback keep their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.api.resp.RespBookContent

import kotlin.Pair

class BookContentCallback(
    private val owner: LifecycleOwner?,
    private val consumer: Consumer<RespBookContent>?,
    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>?,
    clazz: Class<RespBookContent>
) : OkSimpleCallback<RespBookContent>(clazz, owner, consumer, errorCallback = errorCallback)
