/*
 * Binds each NovelBook to the BookItemViewStyle cell in the style-1 row, passing this adapter's
 * feed type, SCORE unless given, and the holder to bindData.
 */
package io.legado.app.xnovel.work.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle.StyleFeedType

class BKStyle1Adapter(
    val type: StyleFeedType = StyleFeedType.SCORE,
    list: List<NovelBook>
) :
    BaseQuickAdapter<NovelBook, BaseViewHolder>(R.layout.nv_aditem_bookitemview_style1_cell, list) {
    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        // The row layout must contain a BookItemViewStyle with id cell.
        val bookStyle1 = helper.getView<BookItemViewStyle>(R.id.cell)
        bookStyle1.bindData(item, type, helper)
    }
}
