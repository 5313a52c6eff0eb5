/*
 * Server chapter tree of groups, flattened by convertList so a single list adapter can show it.
 */
package io.legado.app.xnovel.work.modules

import io.legado.app.xnovel.work.api.resp.ChapterGroup
import io.legado.app.xnovel.work.api.resp.ChapterItem

/**
 * The chapters of a book, in groups (volumes).
 */
class BookChapterList {
    var list: List<ChapterGroup> = listOf()

    /**
     * One flat list: each group's title row (itemType FLEX_ITEM_GROUPTITLE) followed by its
     * chapters.
     */
    fun convertList(): MutableList<ChapterItem> {
        val result = ArrayList<ChapterItem>()
        // Each group adds a title row carrying the group's own id and name, then its chapters;
        // groups of 3 and 2 chapters give 7 rows.
        list.forEach { group ->
            result.add(ChapterItem().apply {
                id = group.id
                name = group.name
                itemType = ChapterItem.FLEX_ITEM_GROUPTITLE
            })
            result.addAll(group.list)
        }
        return result
    }
}
