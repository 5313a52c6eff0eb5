/*
 * LitePal table of list books holding the group, read progress, pin state and book JSON;
 * is_local_file and local_file_url mark books that come from a device file.
 */
package io.legado.app.xnovel.work.dbtables

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 列表小说书籍 表
 */
class TBNovelBook : LitePalSupport() {
    @Column
    var book_id: Int = 0

    @Column
    var group_id: Long = 0

    @Column
    var is_local_file: Boolean = false //是否是本地小说

    @Column
    var local_file_url: String = "" //本地小说路径

    @Column
    var last_chapter_id: Int = 0//最后一章的id

    @Column
    var last_read_chapter_id: Int = 0//最后阅读到的 章节id

    /**
     * Because the index is 1-based, 0 means no progress; TBSqlUtil treats any value of 0 or less
     * as missing.
     */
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
