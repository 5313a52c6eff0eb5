/*
 * LitePal table of list groups, pairing a numeric group id with a name.
 */
package io.legado.app.xnovel.work.dbtables

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 列表分组 表
 */
class TBGroup : LitePalSupport() {
    @Column
    var group_id: Long = 0

    @Column
    var group_name: String = ""
}
