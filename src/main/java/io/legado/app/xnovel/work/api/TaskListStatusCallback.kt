/*
 * Wraps OkSimpleCallback for FlPageModel results and forwards an optional error consumer, which
 * receives the throwable paired with the raw string response, as the base errorCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.modules.FlPageModel

import kotlin.Pair

class TaskListStatusCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<FlPageModel>,
    private val exception: Consumer<Pair<Throwable, Response<String>>>?,
    c: Class<FlPageModel>) : OkSimpleCallback<FlPageModel>(c, owner, consumer, errorCallback = exception)
