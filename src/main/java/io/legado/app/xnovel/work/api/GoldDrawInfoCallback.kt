/*
 * Uses the same BankCard typing as GoldDrawGoldCallback: owner, consumer, class token and the
 * nullable Throwable-and-Response errorCallback go to the base.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.modules.BankCard

class GoldDrawInfoCallback(owner: LifecycleOwner, consumer: Consumer<BankCard>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<BankCard>) :
    OkSimpleCallback<BankCard>(c, owner, consumer, errorCallback = errorCallback)
