/*
 * Wraps OkSimpleCallback for RespSms results with a required error consumer as errorCallback,
 * built the same way as UserForgetSmsCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.api.resp.RespSms

import kotlin.Pair

class UserSmsCallback(
    private val owner: LifecycleOwner,
    private val innerConsumer: Consumer<RespSms>,
    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>,
    c: Class<RespSms>,
) : OkSimpleCallback<RespSms>(c, owner, innerConsumer, errorCallback = errorCallback)
