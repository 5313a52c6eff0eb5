/*
 * Declares an OkSimpleCallback for UnReadNumBean results, forwarding owner, consumer and class
 * token with no behavior of its own.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.UnReadNumBean

class UnreadNumCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<UnReadNumBean>,
    c: Class<UnReadNumBean>) : OkSimpleCallback<UnReadNumBean>(c, owner, consumer)
