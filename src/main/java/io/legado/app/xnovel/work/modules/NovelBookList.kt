/*
 * A reply's list of NovelBook entries; empty when the key is absent.
 */
package io.legado.app.xnovel.work.modules

import io.legado.app.xnovel.work.api.resp.NovelBook

class NovelBookList {
    var list: List<NovelBook> = listOf()
}
