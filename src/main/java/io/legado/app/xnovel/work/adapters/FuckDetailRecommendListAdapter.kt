/*
 * Binds a NovelBook to a compact grid cell of cover, name and score, and on tap opens the book's
 * introduce screen with the book attached.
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

class FuckDetailRecommendListAdapter(layoutId: Int, list: List<NovelBook>) : BaseQuickAdapter<NovelBook, BaseViewHolder>(layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        // A failure while binding is swallowed, which leaves the cell partly filled while the tap
        // still works.
        runCatching {
            helper.let { viewHelper ->
                val imageView = viewHelper.getView<AppCompatImageView>(R.id.image)
                val title1 = viewHelper.getView<AppCompatTextView>(R.id.title1)
                val title2 = viewHelper.getView<AppCompatTextView>(R.id.title2)
                item.let {
                    GlideImageLoader.load(it.icon, imageView)
                    title1.text = it.name
                    // The score line reuses title2, so a star of 72 is shown as 7.2 with the 分
                    // suffix.
                    title2.text = "${it.star.toFloat() / 10}分"

                }
            }
        }
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bookId",item.id)
            bundle.putSerializable("origin_novelBook",item)
            ARouterUtil.startActivity("/activity/BookIntroduceActivity", bundle)
        }
    }

}
