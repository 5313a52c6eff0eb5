/*
 * Group row; adapters show list.size and covers from its first four books.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.dbtables.TBNovelBook

/**
 * A shelf group and its books.
 */
class SJBeanGroup : SJBean() {
    var group_id = 0L
    var group_name = ""
    var list: List<TBNovelBook> = listOf()
}
