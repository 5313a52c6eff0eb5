/*
 * Both lists default to empty, so a channel without header tabs keeps top_tabs empty.
 */
package io.legado.app.xnovel.work.fuckdata

/**
 * A book-city channel page: the ranking groups, and the header tabs of the boy channel.
 */
class TabjinxuanModel {
    var rank_list: List<GroupList> = listOf()
    var top_tabs: List<GroupList> = listOf()
}
