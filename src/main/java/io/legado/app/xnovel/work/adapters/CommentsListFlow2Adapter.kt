/*
 * Renders book comments with nickname, text, date, likes and a reply section. All display state
 * lives on the BookTalkBean items: network callbacks change the item and call notifyItemChanged,
 * and convert redraws the row from it. A like sends bookTalk_like, then raises the count and marks
 * the item liked. Replies appear only when son_count is above zero. Replies not yet loaded are
 * fetched with bookTalk_replyList on tap. Loaded replies are drawn as one CommentStyleView each,
 * behind a show/hide toggle.
 */
package io.legado.app.xnovel.work.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookTalkBean
import io.legado.app.xnovel.work.ui.wigets.cells.CommentStyleView

/**
 * The activity serves both as the context for API calls and for inflating reply cells.
 */
class CommentsListFlow2Adapter(val context: AppCompatActivity, list: MutableList<BookTalkBean>) :
    BaseQuickAdapter<BookTalkBean, BaseViewHolder>(R.layout.nv_aditem_commentlist_style2, list) {
    override fun convert(helper: BaseViewHolder, item: BookTalkBean) {
        val tvCmtNick = helper.getView<TextView>(R.id.tv_cmt_nick)
        // A null or empty nickname shows the placeholder 昵称.
        FakeBoldSpan.setText(
            tvCmtNick,
            if (item.u_nick.isNullOrEmpty()) "昵称" else item.u_nick
        )
        helper.setText(R.id.tv_cmt_content, item.content)
        helper.setText(R.id.tv_cmt_des, item.date_des)
        val loveIcon = helper.getView<AppCompatTextView>(R.id.tv_cmt_love)
        loveIcon.setOnClickListener {
            // The lambda runs only when the like request succeeds, and only then does the row
            // change.
            OkApi.bookTalk_like(item.id, context) {
                item.like_count += 1
                item.is_like = true
                loveIcon.isEnabled = false
                // layoutPosition is read when the reply arrives, not when the row was bound.
                notifyItemChanged(helper.layoutPosition)
            }
        }
        // Zero likes shows no number, so 0 gives an empty label and 12 gives 12.
        loveIcon.text = if (item.like_count == 0) "" else item.like_count.toString()
        // A recycled row may hold another comment's disabled heart: the heart follows this comment.
        loveIcon.isEnabled = !item.is_like
        // The heart sits above the count, filled once this comment is liked.
        loveIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (item.is_like) {
                R.mipmap.like_actived_novel
            } else {
                R.mipmap.like_novel
            }, 0, 0
        )
        //子回复
        val expandCommentsRoot = helper.getView<View>(R.id.expand_comments_root)
        if (item.son_count > 0) {
            expandCommentsRoot.visible()
            val expandCommentsFull = helper.getView<LinearLayout>(R.id.expand_comments_full)
            // Hidden by default, then shown again below only when replies are already loaded.
            expandCommentsFull.gone()
            val expandCommentsMore = helper.getView<AppCompatTextView>(R.id.expand_comments_more)
            expandCommentsMore.text = "展开" + item.son_count + "条内容"
            // Loaded replies start expanded on each bind, so after a fetch they appear straight
            // away with the collapse text.
            if (item.replaylist.isNotEmpty()) {
                expandCommentsFull.visible()
                // Clearing first keeps a rebind or recycled row from stacking duplicate reply
                // cells.
                expandCommentsFull.removeAllViews()
                item.replaylist.forEach {
                    val inflate = LayoutInflater.from(context)
                        .inflate(
                            R.layout.nv_aditem_commentlist_style2_cell,
                            expandCommentsFull,
                            false
                        )
                    expandCommentsFull.addView(inflate)
                    val cell = inflate.findViewById<CommentStyleView>(R.id.cell)
                    cell.bindData(context, it)
                }
                expandCommentsMore.text = "点击收起评论"
                expandCommentsMore.setOnClickListener {
                    // With son_count 3, collapsing shows 展开3条内容 and expanding shows 点击收起评论;
                    // visibility alone decides which.
                    if (expandCommentsFull.isVisible) {
                        expandCommentsMore.text = "展开" + item.son_count + "条内容"
                        expandCommentsFull.gone()
                    } else {
                        expandCommentsMore.text = "点击收起评论"
                        expandCommentsFull.visible()
                    }
                }
            } else {
                expandCommentsFull.gone()
                expandCommentsMore.text = "展开" + item.son_count + "条内容"
                expandCommentsMore.setOnClickListener {
                    // Each tap sends a new request; if it returns an empty list the row stays in
                    // this unloaded branch.
                    OkApi.bookTalk_replyList(item.id, context) {
                        item.replaylist = it.list
                        notifyItemChanged(helper.layoutPosition)
                    }
                }
            }
        } else {
            // With no replies the whole reply section is hidden, including on a recycled row.
            expandCommentsRoot.gone()
        }
    }
}
