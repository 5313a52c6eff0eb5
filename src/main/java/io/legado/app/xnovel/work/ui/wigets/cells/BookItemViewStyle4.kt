/*
 * Ranking row showing the book's title, its label image and a rank number. bindData stores the
 * book through super for the tap. It then derives the rank from the view holder's current layout
 * position, so the number follows where the row sits in the list rather than any field of the
 * book.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.api.resp.NovelBook

class BookItemViewStyle4(context: Context, attrs: AttributeSet?) : BookItemViewStyle(context, attrs) {

    lateinit var index: AppCompatTextView
    lateinit var title: AppCompatTextView
    lateinit var tag: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.nv_aditem_bookitemview_style4, this, true).run {

            index=findViewById(R.id.index)
            title=findViewById(R.id.title)
            // Inside run the receiver is statically a View, so a bare tag would mean View's own
            // tag property. The qualifier assigns this class's image field instead.
            this@BookItemViewStyle4.tag = findViewById(R.id.tag)

        }
    }

    override fun bindData(book: NovelBook, style: StyleFeedType, helper: BaseViewHolder) {
        super.bindData(book, style, helper)

        title.text = book.name
        GlideImageLoader.load(book.label, tag)

        // layoutPosition starts at 0, so the first row shows rank 1.
        var position = helper.layoutPosition + 1

        index.text = position.toString()

        // Ranks 1 to 4 use color_FAAA32, and rank 5 and beyond use color_B4B8BF.
        index.setTextColor(CompatUtil.getColor(if (position>4) R.color.color_B4B8BF else R.color.color_FAAA32))
    }
}
