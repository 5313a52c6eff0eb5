/*
 * Mutable ArrayList, so words can be added or removed in place.
 */
package io.legado.app.xnovel.work.modules

/**
 * Search words: the server's recommended words, and the local search history.
 */
class CategorySearch {
    var list: ArrayList<String> = arrayListOf()
}
