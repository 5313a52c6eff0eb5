/*
 * Wraps OkSimpleCallback for EmptyBean results and requires a non-null error consumer, taking the
 * throwable and raw response, passed as errorCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.fuckdata.EmptyBean

import kotlin.Pair

class UserDestroyCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>,
    private val errorCallback:Consumer<Pair<Throwable, Response<String>>>,
    c: Class<EmptyBean>) : OkSimpleCallback<EmptyBean>(c, owner, consumer, errorCallback = errorCallback)
