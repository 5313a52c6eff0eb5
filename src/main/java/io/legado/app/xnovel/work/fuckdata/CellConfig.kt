/*
 * Holds a layout manager column count, which init copies from the constructor argument into a
 * mutable property.
 */
package io.legado.app.xnovel.work.fuckdata

class CellConfig(layoutManagerColumn: Int) {
    var layoutManagerColumn = 0

    init {
        this.layoutManagerColumn = layoutManagerColumn
    }
}
