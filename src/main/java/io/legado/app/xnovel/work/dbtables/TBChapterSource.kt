/*
 * LitePal table storing one source item, serialized as JSON, for each book and chapter pair.
 */
package io.legado.app.xnovel.work.dbtables

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 章节来源 数据表
 */
class TBChapterSource : LitePalSupport() {
    @Column
    var book_id: Long = 0

    @Column
    var chapter_id: Long = 0

    @Column
    var source_json: String = ""
}
