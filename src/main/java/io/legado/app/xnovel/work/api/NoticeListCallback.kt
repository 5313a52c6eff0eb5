/*
 * Types OkSimpleCallback to NoticationBean, passing the owner, consumer and class token straight
 * to the base constructor.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.NoticationBean

class NoticeListCallback(owner: LifecycleOwner, consumer: Consumer<NoticationBean>, c: Class<NoticationBean>)
    : OkSimpleCallback<NoticationBean>(c, owner, consumer)
