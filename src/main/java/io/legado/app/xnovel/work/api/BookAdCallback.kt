/*
 * Fixes OkSimpleCallback to AdBean, handing the owner, consumer and AdBean class token straight to
 * the base constructor.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.ad.AdBean

class BookAdCallback(owner: LifecycleOwner, consumer: Consumer<AdBean>, c: Class<AdBean>)
    : OkSimpleCallback<AdBean>(c, owner, consumer)
