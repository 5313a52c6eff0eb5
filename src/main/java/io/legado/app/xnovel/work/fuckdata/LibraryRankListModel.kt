/*
 * Wraps a read-only list of NovelBook entries that is empty by default.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.api.resp.NovelBook

class LibraryRankListModel {

    var list: List<NovelBook> = emptyList()

}
