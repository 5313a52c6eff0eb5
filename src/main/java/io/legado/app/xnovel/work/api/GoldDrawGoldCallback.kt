/*
 * Types OkSimpleCallback to BankCard, forwarding owner, consumer, class token and a nullable
 * errorCallback that receives a Throwable with its string Response.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.modules.BankCard

class GoldDrawGoldCallback(owner: LifecycleOwner, consumer: Consumer<BankCard>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<BankCard>) :
    OkSimpleCallback<BankCard>(c, owner, consumer, errorCallback = errorCallback)
