/*
 * Declares an OkSimpleCallback for EmptyBean results, forwarding owner, consumer and class token
 * with nothing added.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

class TaskReadBookCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>,
    c: Class<EmptyBean>) : OkSimpleCallback<EmptyBean>(c, owner, consumer)
