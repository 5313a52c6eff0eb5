/*
 * Wraps OkSimpleCallback for EmptyBean results, adding nothing but true as the fourth base
 * argument, as TaskFinishCallback does.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.EmptyBean

class UserForgetByEmailCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<EmptyBean>,
    c: Class<EmptyBean>) : OkSimpleCallback<EmptyBean>(c, owner, consumer, true)
