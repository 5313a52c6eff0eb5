/*
 * Minimal cell showing cover, title and author. bindData first calls super so the base tap opens
 * this book, then loads the icon through the image loader and sets both texts. The style argument
 * is passed up but changes nothing in this layout.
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

class BookItemViewStyle2(context: Context, attrs: AttributeSet?) : BookItemViewStyle(context, attrs) {


    lateinit var image:AppCompatImageView
    lateinit var title1: AppCompatTextView
    lateinit var title2: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.nv_aditem_bookitemview_style2, this, true).run {
            image = findViewById(R.id.image)
            title1=findViewById(R.id.title1)
            title2=findViewById(R.id.title2)
        }


    }

    override fun bindData(book: NovelBook, style: StyleFeedType,helper: BaseViewHolder) {
        super.bindData(book, style,helper)


        GlideImageLoader.load(book.icon,image)

        title1.text=book.name
        // The author is shown bare, without the 著 suffix that the other styles add.
        title2.text=book.author

    }
}
