/*
 * Enumerates two list sort orders: UPDATE is coded 1 and READ is coded 2.
 */
package io.legado.app.xnovel.work.fuckdata

enum class ListSortMode(val value:Int) {
    UPDATE(1), READ(2)
}
