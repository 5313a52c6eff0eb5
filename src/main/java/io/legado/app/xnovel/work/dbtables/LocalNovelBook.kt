/*
 * Holds one book-list row as LitePal-annotated fields; unlike TBNovelBook it does not extend
 * LitePalSupport, so it has no save method of its own and lacks the local-file fields.
 */
package io.legado.app.xnovel.work.dbtables

import org.litepal.annotation.Column

/**
 * 列表小说书籍页
 */
class LocalNovelBook {
    @Column
    var book_id: Int = 0

    @Column
    var group_id: Long = 0

    @Column
    var last_chapter_id: Int = 0//最后一章的id

    @Column
    var last_read_chapter_id: Int = 0//最后阅读到的 章节id

    @Column
    var last_read_chapter_index: Int = 0//最后阅读到的 章节的序号 1-max

    @Column
    var last_read_page: Int = 0//最后阅读到的 页码

    @Column
    var last_read_time: Long = 0

    @Column
    var set_top_time: Long = 0//置顶时间

    @Column
    var top: Int = 0//置顶标识

    @Column
    var group_name: String = ""

    @Column
    var last_chapter: String = ""

    @Column
    var book_json: String = ""
}
