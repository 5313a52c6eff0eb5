/*
 * Defines a list item whose MultiItemEntity itemType reads the mutable cellItemType, so setting
 * that field picks the cell kind. It also holds read and update timestamps and a private top flag
 * behind a getter and a setter.
 */
package io.legado.app.xnovel.work.fuckdata

import com.chad.library.adapter.base.entity.MultiItemEntity

open class SJBean : MultiItemEntity {
    override val itemType: Int
        get() {
            return cellItemType
        }

    var cellItemType = CELL_DEFAULT
    var last_read_time = 0L
    var last_update_time = 0L

    private var top = false
    fun is_top() = top
    fun set_top(top: Boolean) { this.top = top }

    /**
     * These are the cell kinds that itemType returns: 0 is default, 1 is group and 2 is ad.
     */
    companion object {
        const val CELL_DEFAULT = 0
        const val CELL_GROUP = 1
        const val CELL_AD = 2
    }

}
