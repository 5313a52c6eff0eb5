/*
 * Types OkSimpleCallback to NovelBookList, the same result type as CategorySearchCallback, passing
 * owner, consumer and class token straight through.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.NovelBookList

class CategorySimilarCallback(owner: LifecycleOwner, consumer: Consumer<NovelBookList>, c: Class<NovelBookList>)
    : OkSimpleCallback<NovelBookList>(c, owner, consumer)
