/*
 * Specializes OkSimpleCallback for BookSourceModel, forwarding the owner and optional consumer and
 * leaving later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.BookSourceModel

class BookSourceCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<BookSourceModel>?,
    clazz: Class<BookSourceModel>
) : OkSimpleCallback<BookSourceModel>(clazz, owner, consumer) {
}
