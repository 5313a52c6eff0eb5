/*
 * Describes one grouped section of NovelBook entries and derives a display GroupConfig from
 * channel and key.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.api.resp.NovelBook

class GroupList {

    var channel = ""
    var has_more = 0
    var key = ""
    var name = ""
    var position = 0
    var position_name = ""
    var rank_name = ""
    var row_size = 1
    var list: List<NovelBook> = emptyList()


    /**
     * For channels "1" and "3", key "like" gives GroupConfig(1, 4) and any other key gives
     * GroupConfig(2, 1). Any other channel, "2" included, gives null.
     */
    fun getGroupConfig(): GroupConfig? {
        return when (channel) {
            "1" -> if (key == "like") GroupConfig(1, 4) else GroupConfig(2, 1)
            "3" -> if (key == "like") GroupConfig(1, 4) else GroupConfig(2, 1)
            "2" -> null
            else -> null
        }
    }
}
