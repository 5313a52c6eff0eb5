/*
 * Binds a NovelBook to a row of cover, name, author and new_title, and opens the introduce screen
 * on tap.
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

class FuckDetailWriteListAdapter(layoutId: Int, list: List<NovelBook>) : BaseQuickAdapter<NovelBook, BaseViewHolder>(layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        // Exceptions thrown during binding are caught and ignored, so the click listener below is
        // still attached.
        runCatching {
            helper.let { viewHelper ->
                val imageView = viewHelper.getView<AppCompatImageView>(R.id.image)
                val title1 = viewHelper.getView<AppCompatTextView>(R.id.title1)
                val title2 = viewHelper.getView<AppCompatTextView>(R.id.title2)
                val title3 = viewHelper.getView<AppCompatTextView>(R.id.title3)
                item.let {
                    GlideImageLoader.load(it.icon, imageView)
                    title1.text = it.name
                    title2.text = it.author
                    title3.text = it.new_title

                }
            }
        }
        // Unlike the other book adapters here, this one passes only bookId and no serialized book,
        // so the target screen receives just the id.
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId", item.id)
            ARouterUtil.startActivity("/activity/BookIntroduceActivity", bundle)
        }
    }

}
