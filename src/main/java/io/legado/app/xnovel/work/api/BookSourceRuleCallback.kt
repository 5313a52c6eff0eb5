/*
 * Specializes OkSimpleCallback for BookSourceRules, forwarding the owner and optional consumer and
 * leaving later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.modules.BookSourceRules

class BookSourceRuleCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<BookSourceRules>?,
    clazz: Class<BookSourceRules>
) : OkSimpleCallback<BookSourceRules>(clazz, owner, consumer){
}
