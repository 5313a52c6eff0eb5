/*
 * Groups a book with an index and a total size.
 */
package io.legado.app.xnovel.work.manager

import io.legado.app.data.entities.Book

data class BookDownLoadStatus(
    val book: Book,
    val index: Int,
    val totalSize: Int
)
