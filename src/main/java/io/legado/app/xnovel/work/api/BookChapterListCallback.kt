/*
 * Specializes OkSimpleCallback for BookChapterList, forwarding a nullable owner, a nullable
 * success consumer and a nullable error consumer that receives a Throwable paired with the string
 * Response. The error consumer is passed by name, so any OkSimpleCallback parameters between
 * consumer and errorCallback keep their defaults.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.lzy.okgo.model.Response

import io.legado.app.xnovel.work.modules.BookChapterList

import kotlin.Pair

class BookChapterListCallback(
    private val owner: LifecycleOwner?,
    private val consumer: Consumer<BookChapterList>?,
    private val errorCallback: Consumer<Pair<Throwable, Response<String>>>?,
    clazz: Class<BookChapterList>
) : OkSimpleCallback<BookChapterList>(clazz, owner, consumer, errorCallback = errorCallback)
