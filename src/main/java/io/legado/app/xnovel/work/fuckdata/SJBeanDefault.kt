/*
 * Shelf row for one book; the adapter_ fields are view state read by the shelf adapters.
 */
package io.legado.app.xnovel.work.fuckdata

import io.legado.app.xnovel.work.api.resp.NovelBook

/**
 * A book on the shelf. adapter_mode 1 = selection mode.
 */
class SJBeanDefault : SJBean() {
    var book_info = NovelBook()
    var adapter_mode = 0
    var adapter_selected = false
}
