package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.EmptyBean

/**
 * Binds OkSimpleCallback to EmptyBean; the caller shows and hides its own loading dialog.
 */
class IndexLackBookCallback(owner: LifecycleOwner, consumer: Consumer<EmptyBean>, c: Class<EmptyBean>)
    : OkSimpleCallback<EmptyBean>(c, owner, consumer)
