package io.legado.app.xnovel.work.api.req

/**
 * An entry of a booklist sent by bookDiyList_save: the book, its place from 1, and 1 if pinned.
 */
class ReqContent(val book_id: Int, val sort: Int, val top: Int = 0)
