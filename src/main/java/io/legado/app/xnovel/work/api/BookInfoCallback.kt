/*
 * Specializes OkSimpleCallback for RespBookInfo, forwarding the owner and the optional consumer
 * and leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespBookInfo

class BookInfoCallback (private val owner: LifecycleOwner,
                        private val consumer: Consumer<RespBookInfo>?,
                        clazz: Class<RespBookInfo>
) : OkSimpleCallback<RespBookInfo>(clazz, owner, consumer) {
}
