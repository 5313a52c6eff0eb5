/*
 * Types OkSimpleCallback to BankAreaList, forwarding owner, consumer, class token and a nullable
 * errorCallback given a Throwable paired with the string Response.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.modules.BankAreaList

class GoldGetAreaCallback(owner: LifecycleOwner, consumer: Consumer<BankAreaList>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<BankAreaList>) :
    OkSimpleCallback<BankAreaList>(c, owner, consumer, errorCallback = errorCallback)
