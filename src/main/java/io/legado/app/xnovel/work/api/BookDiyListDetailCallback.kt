/*
 * Specializes OkSimpleCallback for ShudanDetailList, forwarding the non-null owner and the
 * optional consumer and leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.ShudanDetailList

class BookDiyListDetailCallback(private val owner: LifecycleOwner,
                                private val consumer: Consumer<ShudanDetailList>?,
                                clazz: Class<ShudanDetailList>
) : OkSimpleCallback<ShudanDetailList>(clazz, owner, consumer){
}
