/*
 * Specializes OkSimpleCallback for ShudanList, forwarding the owner and the optional consumer and
 * leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.ShudanList

class BookDiyListListCallback(private val owner: LifecycleOwner,
                              private val consumer: Consumer<ShudanList>?,
                              clazz: Class<ShudanList>
) : OkSimpleCallback<ShudanList>(clazz, owner, consumer){
}
