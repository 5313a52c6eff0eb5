/*
 * Types OkSimpleCallback to CategorySearch, forwarding the owner, consumer and class token to the
 * base constructor unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.CategorySearch

class SearchWordCallback(owner: LifecycleOwner, consumer: Consumer<CategorySearch>, c: Class<CategorySearch>)
    : OkSimpleCallback<CategorySearch>(c, owner, consumer)
