/*
 * Wraps OkSimpleCallback for RespSms results, forwarding the result consumer and a required error
 * consumer, which takes the throwable and raw string response, as errorCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.api.resp.RespSms

import kotlin.Pair

class UserForgetSmsCallback(
    private val owner: LifecycleOwner,
    private val innerConsumer: Consumer<RespSms>,
    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>,
    c: Class<RespSms>,
) : OkSimpleCallback<RespSms>(c, owner, innerConsumer, errorCallback = errorCallback)
