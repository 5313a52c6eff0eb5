/*
 * Base for book list cells: it keeps the last bound NovelBook, and a tap opens the book intro
 * route for it. Subclasses inflate their own layout and call super.bindData so that the tap opens
 * the book on display.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.resp.NovelBook

import java.io.Serializable

open class BookItemViewStyle(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var book: NovelBook? = null


    init {
        // The listener reads book when the tap happens. A tap before any bindData does nothing,
        // and a recycled cell opens the book it was bound to last.
        setOnClickListener {
            book?.let { novelBook ->
                val bundle = Bundle().apply {
                    putInt("bookId", novelBook.id)
                    // The intro screen gets both the numeric id under "bookId" and the whole book
                    // object under "origin_novelBook".
                    putSerializable("origin_novelBook", book as Serializable)
                }
                ARouterUtil.startActivity("/activity/BookIntroduceActivity", bundle)
            }
        }
    }


    open fun bindData(book: NovelBook, style: StyleFeedType = StyleFeedType.SCORE, helper: BaseViewHolder) {
        this.book = book
    }


    enum class StyleFeedType {
        HOT, //热门
        SCORE//高分
    }
}
