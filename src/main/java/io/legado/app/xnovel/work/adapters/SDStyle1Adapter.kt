/*
 * Binds each ShudanBean to the ShudanItemViewStyle cell in the row layout. All field-to-view work
 * happens in that view's bindData, so this adapter only looks up the cell and forwards the item.
 */
package io.legado.app.xnovel.work.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.xnovel.work.fuckdata.ShudanBean
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle

class SDStyle1Adapter(data: MutableList<ShudanBean>) : BaseQuickAdapter<ShudanBean, BaseViewHolder>(R.layout.novel_shudanitemview_style1_cell,data) {
    override fun convert(helper: BaseViewHolder, item: ShudanBean) {
        helper.let {
            val style_cel = it.getView<ShudanItemViewStyle>(R.id.cell)
            style_cel.bindData(item)

        }

    }
}
