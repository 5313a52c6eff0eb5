/*
 * Types OkSimpleCallback to EmptyBean, forwarding only the owner, consumer and class token, with
 * no error callback.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.fuckdata.EmptyBean

class GoldDelBankCallback(owner: LifecycleOwner, consumer: Consumer<EmptyBean>, c: Class<EmptyBean>)
    : OkSimpleCallback<EmptyBean>(c, owner, consumer)
