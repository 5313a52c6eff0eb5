package io.legado.app.xnovel.work.dbtables

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 本地 阅读历史
 */
class TBHistory: LitePalSupport() {
    /**
     * level_time orders the history list, newest first.
     */
    @Column
    var book_id: Long = 0

    @Column
    var last_read_chapter_id: Int = 0//最后阅读到的 章节id

    @Column
    var last_read_chapter_index: Int = 0//最后阅读到的 章节的序号 1-max

    /**
     * Page and chapter index count from 1, so 0 means nothing recorded.
     */
    @Column
    var last_read_page: Int = 0//最后阅读到的 页码 1-max

    @Column
    var level_time: Long = 0

    @Column
    var book_json: String = ""
}
