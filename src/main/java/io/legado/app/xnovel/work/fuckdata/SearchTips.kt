/*
 * Reply payload of suggestions, one SearchTipsItem per word.
 */
package io.legado.app.xnovel.work.fuckdata

class SearchTips {
    var list: List<SearchTipsItem> = listOf()
}
