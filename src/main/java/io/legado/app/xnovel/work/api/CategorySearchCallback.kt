/*
 * Specializes OkSimpleCallback for NovelBookList results, forwarding the owner, consumer and class
 * token to the base unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.NovelBookList

class CategorySearchCallback(owner: LifecycleOwner, consumer: Consumer<NovelBookList>, c: Class<NovelBookList>)
    : OkSimpleCallback<NovelBookList>(c, owner, consumer)
