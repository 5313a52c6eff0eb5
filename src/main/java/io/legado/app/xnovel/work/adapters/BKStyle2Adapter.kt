/*
 * Fills each style-2 book row by handing the NovelBook and holder to the layout's
 * BookItemViewStyle cell, leaving the feed type at bindData's default.
 */
package io.legado.app.xnovel.work.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle

class BKStyle2Adapter(list: List<NovelBook>) :
    BaseQuickAdapter<NovelBook, BaseViewHolder>(R.layout.nv_aditem_bookitemview_style2_cell, list) {
    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        val cell = helper.getView<BookItemViewStyle>(R.id.cell)
        cell.bindData(item, helper = helper)
    }
}
