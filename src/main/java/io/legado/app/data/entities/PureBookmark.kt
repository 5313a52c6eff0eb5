package io.legado.app.data.entities

/** A reader bookmark: a position in a chapter of a book, with the user's note. */
data class PureBookmark(
    var id: Long = 0,
    var time: Long = System.currentTimeMillis(),
    var bookUrl: String = "",
    var chapterId: Int = 0,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTitle: String = "",
    var bookText: String = "",
    var content: String = "",
)
