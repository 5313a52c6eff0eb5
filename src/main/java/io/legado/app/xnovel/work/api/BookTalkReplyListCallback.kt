/*
 * Specializes OkSimpleCallback for BookTalkList, forwarding the non-null owner and the optional
 * consumer and leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.fuckdata.BookTalkList

class BookTalkReplyListCallback(private val owner: LifecycleOwner,
                                private val consumer: Consumer<BookTalkList>?,
                                clazz: Class<BookTalkList>
) : OkSimpleCallback<BookTalkList>(clazz, owner, consumer){

}
