/*
 * Types OkSimpleCallback to CategoryListBean; the owner, consumer and CategoryListBean class token
 * go to the base constructor as given.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.CategoryListBean

class CategoryTagListCallback(owner: LifecycleOwner, consumer: Consumer<CategoryListBean>, c: Class<CategoryListBean>)
    : OkSimpleCallback<CategoryListBean>(c, owner, consumer)
