/*
 * Search-result cell with cover, title, author line, description, score and a selection mark.
 * bindData fills every field, then lets HOT rewrite the author line, and finally shows the mark
 * only when type is SELECT. type starts as NORMAL, so the mark is left as the layout defines it
 * unless SELECT is assigned before binding.
 */
package io.legado.app.xnovel.work.ui.wigets.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.utils.visible
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.activitys.BookSearchActivity

class BookItemViewStyle3(context: Context, attrs: AttributeSet?) : BookItemViewStyle(context, attrs) {

    lateinit var image: AppCompatImageView
    lateinit var title1: AppCompatTextView
    lateinit var title2: AppCompatTextView
    lateinit var title3: AppCompatTextView
    lateinit var score: AppCompatTextView
    lateinit var checkBox: AppCompatImageView
    lateinit var type: BookSearchActivity.SEARCHTYPE

    init {
        LayoutInflater.from(context).inflate(R.layout.nv_aditem_bookitemview_style3, this, true).run {
            image = findViewById(R.id.image)
            title1 = findViewById(R.id.title1)
            title2 = findViewById(R.id.title2)
            title3 = findViewById(R.id.title3)
            score = findViewById(R.id.score)
            checkBox = findViewById(R.id.option_checkbox)
        }
        type = BookSearchActivity.SEARCHTYPE.NORMAL
    }

    override fun bindData(book: NovelBook, style: StyleFeedType, helper: BaseViewHolder) {
        super.bindData(book, style, helper)

        GlideImageLoader.load(book.icon, image)
        title1.text = book.name
        title2.text = "${book.author}著"
        title3.text = book.description
        // The score is shown in every style: star over 10f, so 72 becomes 7.2分.
        score.text = "${book.star/10.toFloat()}分"

        when (style) {



            StyleFeedType.HOT -> {

                // This overwrites the author line set above. It drops 著 and appends the category,
                // giving "author | category".
                title2.text = "${book.author} | ${book.category}"
            }
            else ->{}
        }

        if(type==BookSearchActivity.SEARCHTYPE.SELECT){

            checkBox.visible()
            // The radio image is set on every bind in SELECT mode, so a recycled cell shows the
            // new book's adapter_selected state rather than the previous one.
            if(book.adapter_selected){
                checkBox.setImageResource(R.mipmap.novel_radio_full)
            }else{
                checkBox.setImageResource(R.mipmap.novel_radio_block)
            }

        }
    }
}
