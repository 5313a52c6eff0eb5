/*
 * Wraps OkSimpleCallback for RespQianDaoState results, adding nothing, but passes true as the
 * fourth base argument, which most sibling callbacks omit.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespQianDaoState

class TaskFinishCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<RespQianDaoState>,
    c: Class<RespQianDaoState>) : OkSimpleCallback<RespQianDaoState>(c, owner, consumer, true)
