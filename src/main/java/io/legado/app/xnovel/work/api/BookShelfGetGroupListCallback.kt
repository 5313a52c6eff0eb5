/*
 * Specializes OkSimpleCallback for BookShelfGroupList, forwarding the owner and the optional
 * consumer and leaving any later OkSimpleCallback parameters at their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import io.legado.app.xnovel.work.api.resp.BookShelfGroupList

class BookShelfGetGroupListCallback(
    private val owner: LifecycleOwner,
    private val consumer: Consumer<BookShelfGroupList>?,
    clazz: Class<BookShelfGroupList>
) : OkSimpleCallback<BookShelfGroupList>(clazz, owner, consumer)
