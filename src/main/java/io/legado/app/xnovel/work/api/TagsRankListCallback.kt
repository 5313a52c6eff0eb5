/*
 * Declares an OkSimpleCallback for NovelBookList results, forwarding owner, consumer and class
 * token with no behavior of its own.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.modules.NovelBookList

class TagsRankListCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<NovelBookList>,
    c: Class<NovelBookList>) : OkSimpleCallback<NovelBookList>(c, owner, consumer)
