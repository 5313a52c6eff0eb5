/*
 * Declares an OkSimpleCallback for RespEmpty results, forwarding owner, consumer and class token
 * with nothing added.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespEmpty

class UserForgetCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<RespEmpty>,
    c: Class<RespEmpty>) : OkSimpleCallback<RespEmpty>(c, owner, consumer)
