/*
 * One suggestion inside SearchTips; word is the text to search.
 */
package io.legado.app.xnovel.work.fuckdata

class SearchTipsItem {
    var word = ""
}
