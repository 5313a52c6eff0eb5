/*
 * Binds each BookTalkBean to the CommentStyleView inside the row layout, so all drawing happens in
 * that view and the adapter only supplies the activity and the canLoveClick flag.
 */
package io.legado.app.xnovel.work.adapters

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import io.legado.app.xnovel.work.ui.wigets.cells.CommentStyleView

/**
 * canLoveClick defaults to true and goes unchanged to every row.
 */
class CommentsListMainAdapter(val context: AppCompatActivity, data: MutableList<BookTalkBean>, val canLoveClick: Boolean = true) :
        BaseQuickAdapter<BookTalkBean, BaseViewHolder>(R.layout.nv_aditem_commentlist_style2_cell, data) {
    override fun convert(helper: BaseViewHolder, item: BookTalkBean) {
        helper.let {
            val commentView = it.getView<CommentStyleView>(R.id.cell)
            commentView.bindData(context,item, canLoveClick)

        }
    }
}
