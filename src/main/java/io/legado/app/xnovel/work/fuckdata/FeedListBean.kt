/*
 * A reply's list of FeedListItem entries; stays empty when the key is absent.
 */
package io.legado.app.xnovel.work.fuckdata

class FeedListBean {
    var list: List<FeedListItem> = listOf()
}
