/*
 * Narrows OkSimpleCallback to FeedInfoBeanItem, forwarding owner, consumer and class token; no
 * error callback argument is passed.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.FeedInfoBeanItem

class FeedbackInfoCallback(owner: LifecycleOwner, consumer: Consumer<FeedInfoBeanItem>, c: Class<FeedInfoBeanItem>)
    : OkSimpleCallback<FeedInfoBeanItem>(c, owner, consumer)
