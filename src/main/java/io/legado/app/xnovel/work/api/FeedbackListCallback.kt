/*
 * Narrows OkSimpleCallback to FeedListBean; the owner, consumer and class token reach the base
 * constructor unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.FeedListBean

class FeedbackListCallback(owner: LifecycleOwner, consumer: Consumer<FeedListBean>, c: Class<FeedListBean>)
    : OkSimpleCallback<FeedListBean>(c, owner, consumer)
