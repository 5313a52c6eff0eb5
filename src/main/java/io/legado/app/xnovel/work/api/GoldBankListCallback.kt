package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.modules.BankCardList

/**
 * Delivers the bound bank cards to the consumer as a BankCardList; failures reach errorCallback.
 */
class GoldBankListCallback(owner: LifecycleOwner, consumer: Consumer<BankCardList>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<BankCardList>)
    : OkSimpleCallback<BankCardList>(c, owner, consumer, errorCallback = errorCallback)
