/*
 * Types OkSimpleCallback to EmptyBean while still forwarding a nullable errorCallback, which
 * receives a Throwable paired with its string Response.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.fuckdata.EmptyBean

class GoldSetBankStatusCallback(owner: LifecycleOwner, consumer: Consumer<EmptyBean>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<EmptyBean>) :
    OkSimpleCallback<EmptyBean>(c, owner, consumer, errorCallback = errorCallback)
