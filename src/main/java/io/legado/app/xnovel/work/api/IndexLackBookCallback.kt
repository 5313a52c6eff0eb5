package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.EmptyBean

/**
 * Passes showLoading = true, unlike the feedback callback, which leaves the default.
 */
class IndexLackBookCallback(owner: LifecycleOwner, consumer: Consumer<EmptyBean>, c: Class<EmptyBean>)
    : OkSimpleCallback<EmptyBean>(c, owner, consumer, showLoading = true)
