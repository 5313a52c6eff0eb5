/*
 * Binds a NovelBook to a single-column book row showing cover, name, author, category, description
 * and score, and opens the book's introduce screen on tap.
 */
package io.legado.app.xnovel.work.adapters

import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.resp.NovelBook

class FuckCellLikeAdapter(layoutId: Int, list: List<NovelBook>) : BaseQuickAdapter<NovelBook, BaseViewHolder>(layoutId, list) {
    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        // Any exception while filling the views is caught and dropped. A bad field then leaves the
        // row partly filled, but the click listener below is still set.
        runCatching {
            helper.let { viewHelper ->
                val imageView = viewHelper.getView<AppCompatImageView>(R.id.image)
                val title1 = viewHelper.getView<AppCompatTextView>(R.id.title1)
                val title2 = viewHelper.getView<AppCompatTextView>(R.id.title2)
                val title2_category = viewHelper.getView<AppCompatTextView>(R.id.title2_category)
                val title3 = viewHelper.getView<AppCompatTextView>(R.id.title3)
                item.let {
                    GlideImageLoader.load(it.icon, imageView)
                    title1.text = it.name
                    title2.text = it.author
                    title2_category.text = item.category
                    title3.text = it.description

                    // star is kept in tenths, so a star of 85 is shown as 8.5 followed by the 分
                    // suffix.
                    helper.setText(R.id.score, "${it.star.toFloat() / 10}分")
                    helper.setText(R.id.title3, it.description)
                }
            }
        }
        // The listener sits outside runCatching and passes both the id and the whole serialized
        // book to the introduce screen.
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId",item.id)
            bundle.putSerializable("origin_novelBook",item)
            ARouterUtil.startActivity("/activity/BookIntroduceActivity", bundle)
        }

    }
}
