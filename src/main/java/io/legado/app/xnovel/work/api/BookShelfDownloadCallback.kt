/*
 * Specializes OkSimpleCallback for RespJson, forwarding the owner and the optional consumer and
 * leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.RespJson

class BookShelfDownloadCallback(private val owner: LifecycleOwner,
                                private val consumer: Consumer<RespJson>?,
                                clazz: Class<RespJson>
) : OkSimpleCallback<RespJson>(clazz, owner, consumer){
}
