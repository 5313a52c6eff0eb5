/*
 * Wraps OkSimpleCallback for RespQianDaoState results, leaving the fourth base argument at its
 * default, unlike TaskFinishCallback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespQianDaoState

class TaskSignInfoCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<RespQianDaoState>,
    c: Class<RespQianDaoState>) : OkSimpleCallback<RespQianDaoState>(c, owner, consumer)
