/*
 * Card cell showing cover, title, author and one stat line, filled on each bind after the base
 * class records the book. The stat line depends on the feed type: HOT shows the book's hot text as
 * given, and every other style shows the star value as a score.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.api.resp.NovelBook

class BookItemViewStyle1(context: Context, attrs: AttributeSet?) : BookItemViewStyle(context, attrs) {

    lateinit var image: AppCompatImageView
    lateinit var title1: AppCompatTextView
    lateinit var title2: AppCompatTextView
    lateinit var title3: AppCompatTextView


    init {
        LayoutInflater.from(context).inflate(R.layout.nv_aditem_bookitemview_style1, this, true).run {
            image = findViewById(R.id.image)
            title1 = findViewById(R.id.title1)
            title2 = findViewById(R.id.title2)
            title3 = findViewById(R.id.title3)
        }
    }

    override fun bindData(book: NovelBook, style: StyleFeedType,helper: BaseViewHolder) {
        super.bindData(book, style,helper)

        GlideImageLoader.load(book.icon,image)
        title1.text = book.name
        // The 著 suffix follows the author after a space.
        title2.text = "${book.author} 著"
        if (style == StyleFeedType.HOT) {
            title3.text = book.hot
        } else {
            // 10.toFloat() is evaluated before the division, so star is divided by 10f. A star of
            // 85 shows as 8.5分.
            title3.text = "${book.star/10.toFloat()}分"
        }
    }
}
