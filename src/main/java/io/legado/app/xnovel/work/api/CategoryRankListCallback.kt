/*
 * Specializes OkSimpleCallback for NovelBookList, forwarding the owner and optional consumer, with
 * later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.modules.NovelBookList

class CategoryRankListCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<NovelBookList>?,
    clazz: Class<NovelBookList>
) : OkSimpleCallback<NovelBookList>(clazz, owner, consumer)
