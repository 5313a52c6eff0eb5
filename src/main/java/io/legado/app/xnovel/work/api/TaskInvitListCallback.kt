/*
 * Declares an OkSimpleCallback for InvitList results, forwarding owner, consumer and class token
 * with no behavior of its own.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.modules.InvitList

class TaskInvitListCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<InvitList>,
    c: Class<InvitList>) : OkSimpleCallback<InvitList>(c, owner, consumer)
