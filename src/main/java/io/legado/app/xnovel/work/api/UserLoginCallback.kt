/*
 * Declares an OkSimpleCallback for RespUser results, forwarding owner, consumer and class token
 * with nothing added.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespUser

class UserLoginCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<RespUser>,
    c: Class<RespUser>) : OkSimpleCallback<RespUser>(c, owner, consumer)
