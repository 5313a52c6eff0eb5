/*
 * Wraps a mutable list of BookSourceItem entries that starts as an empty ArrayList.
 */
package io.legado.app.xnovel.work.fuckdata

class BookSourceModel {

    var list: MutableList<BookSourceItem> = arrayListOf()

}
