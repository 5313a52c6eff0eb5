/*
 * Types OkSimpleCallback to TiXianRecordModelList and passes the owner, consumer and class token
 * to the base constructor unchanged.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.TiXianRecordModelList

class GoldDrawLogCallback(owner: LifecycleOwner, consumer: Consumer<TiXianRecordModelList>, c: Class<TiXianRecordModelList>)
    : OkSimpleCallback<TiXianRecordModelList>(c, owner, consumer)
