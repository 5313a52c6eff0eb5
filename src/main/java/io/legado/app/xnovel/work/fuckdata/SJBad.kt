/*
 * Sets cellItemType to CELL_AD at construction, so itemType reports an ad cell.
 */
package io.legado.app.xnovel.work.fuckdata

class SJBad : SJBean() {
    init {
        cellItemType = CELL_AD
    }

}
