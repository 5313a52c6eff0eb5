/*
 * Binds shelf entries to grid cells with the same item types as SJListAdapter and reuses its
 * bindProgress, bindGroupCovers and loadCover. Unlike the list, covers always load, and selection
 * mode shows a whole check layout instead of swapping a more button.
 */
package io.legado.app.xnovel.work.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.SJBeanGroup

/**
 * The shelf as a grid of covers; the span count (3 or 4) is the layout manager's.
 */
class ShujiaGridAdapter(data: MutableList<SJBean>) : BaseMultiItemQuickAdapter<SJBean, BaseViewHolder>(data) {

    init {
        addItemType(SJBean.CELL_DEFAULT, R.layout.nv_item_shudjia_grid_default)
        addItemType(SJBean.CELL_GROUP, R.layout.nv_item_shudjia_grid_group)
    }

    override fun convert(helper: BaseViewHolder, item: SJBean) {
        when (item) {
            is SJBeanDefault -> {
                val book = item.book_info
                // Local files show a fixed label in title3 instead of the newest chapter,
                // check_layout appears only in selection mode (adapter_mode 1), and checkbox taps
                // go to the adapter's child click listener.
                helper.setText(R.id.title1, book.name)
                    .setText(R.id.title3, if (book.is_local_file) "本地书籍" else book.new_title)
                    .setGone(R.id.top, item.is_top())
                    .setGone(R.id.update, book.local_is_update_chapter)
                    .setGone(R.id.check_layout, item.adapter_mode == 1)
                    .addOnClickListener(R.id.option_checkbox)
                helper.getView<ImageView>(R.id.option_checkbox).isSelected = item.adapter_selected
                // Always loaded, since the grid has no mode that hides covers.
                loadCover(helper.getView(R.id.image), book.icon)
                bindProgress(helper, book.name)
            }
            is SJBeanGroup -> {
                helper.setText(R.id.title1, item.group_name)
                bindGroupCovers(helper, item)
            }
        }
    }
}
