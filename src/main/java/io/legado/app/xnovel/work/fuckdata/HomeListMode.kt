/*
 * Enumerates four home list display modes, each with an integer code from 1 to 4.
 */
package io.legado.app.xnovel.work.fuckdata

enum class HomeListMode(val value:Int) {
    LIST(1), GIRD(2), LIST_SMALL(3), GIRD_SMALL(4)
}
