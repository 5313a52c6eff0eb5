/*
 * Types OkSimpleCallback to FindBookInfo and also forwards a nullable errorCallback, passed by
 * name, that takes a Throwable paired with the string Response.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.model.Response
import io.legado.app.xnovel.work.modules.FindBookInfo

class FindBookInfoCallback(owner: LifecycleOwner, consumer: Consumer<FindBookInfo>, errorCallback: Consumer<Pair<Throwable, Response<String>>>?, c: Class<FindBookInfo>) :
    OkSimpleCallback<FindBookInfo>(c, owner, consumer, errorCallback = errorCallback)
