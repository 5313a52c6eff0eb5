/*
 * Plain holder with empty defaults: a tag name and its CategoryItem list.
 */
package io.legado.app.xnovel.work.modules

/**
 * A tag of the category page and the categories under it.
 */
class Tags {
    var name = ""
    var list: List<CategoryItem> = listOf()
}
