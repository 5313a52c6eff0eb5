package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import io.legado.app.xnovel.work.modules.BankCardList

/**
 * Delivers the bound bank cards to the consumer as a BankCardList.
 */
class GoldBankListCallback(owner: LifecycleOwner, consumer: Consumer<BankCardList>, c: Class<BankCardList>)
    : OkSimpleCallback<BankCardList>(c, owner, consumer)
