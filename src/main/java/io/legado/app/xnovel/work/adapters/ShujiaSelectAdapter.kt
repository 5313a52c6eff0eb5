package io.legado.app.xnovel.work.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault

/**
 * Shelf books to pick from; a tap on a row toggles its choice.
 */
class ShujiaSelectAdapter(data: MutableList<SJBeanDefault>) :
    BaseQuickAdapter<SJBeanDefault, BaseViewHolder>(R.layout.nv_item_shudjia_bean_default, data) {

    init {
        setOnItemClickListener { _, _, position ->
            getItem(position)?.let { it.adapter_selected = !it.adapter_selected }
            notifyItemChanged(position + headerViewsCount)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SJBeanDefault) {
        helper.setText(R.id.title1, item.book_info.name)
            .setText(R.id.title2, item.book_info.author)
            .setGone(R.id.option_more, false)
        helper.getView<ImageView>(R.id.option_checkbox).isSelected = item.adapter_selected
        loadCover(helper.getView(R.id.image), item.book_info.icon)
    }
}
