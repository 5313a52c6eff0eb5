/*
 * info defaults to an empty ShudanBean and list to empty when keys are absent.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.api.resp.NovelBook

/**
 * Result of bookDiyList_detail: the booklist and its books.
 */
class ShudanDetailList {
    var info = ShudanBean()
    var list: List<NovelBook> = listOf()
}
