/*
 * Lists books in the platform's multiple-choice row layout, keeping each choice on the NovelBook's
 * own adapter_selected flag rather than in the adapter.
 */
package io.legado.app.xnovel.work.adapters

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.xnovel.work.api.resp.NovelBook

/**
 * Shelf books with a check mark each; a tap flips the book's adapter_selected.
 */
class ShujiaSelectAdapter(list: List<NovelBook>) :
    BaseQuickAdapter<NovelBook, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice, list) {

    init {
        setOnItemClickListener { _, _, position ->
            data[position].adapter_selected = !data[position].adapter_selected
            // Rebinds only the tapped row, which redraws its check mark from the just-flipped
            // flag.
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NovelBook) {
        helper.getView<CheckedTextView>(android.R.id.text1).apply {
            text = "${item.name} · ${item.author}"
            isChecked = item.adapter_selected
        }
    }
}
