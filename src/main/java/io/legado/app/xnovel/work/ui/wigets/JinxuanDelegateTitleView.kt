/*
 * Shows a list cell's heading and a "more" control that opens a see-more screen for that cell.
 * bindData stores the CellModel and writes its rank_name into the title. The more click later
 * reads that stored model, so bindData must run before the control is tapped.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.R
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.fuckdata.CellModel
import io.legado.app.xnovel.work.fuckdata.filterRtype

class JinxuanDelegateTitleView(context: Context, attributeSet: AttributeSet?)
    : FrameLayout(context, attributeSet) {

    private var title: AppCompatTextView? = null
    private var more: View? = null
    private var cellModel: CellModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.novel_cell_jinxuanlist_rv_titleview, this,
            true)
        title = findViewById(R.id.title_text)
        more = findViewById(R.id.title_more)

        more?.setOnClickListener {
            val b = Bundle().apply {
                putString("title", cellModel?.rank_name)
                putString("channel", cellModel?.channel)
                // The r_type value comes from the filterRtype extension applied to the bound
                // model.
                putString("r_type", cellModel!!.filterRtype())
            }
            ARouterUtil.startActivity("/activity/SeeMoreActivity", b)
        }
    }

    fun bindData(cellModel: CellModel) {
        // Replacing the stored model on each rebind keeps the more click pointed at the current
        // cell.
        this.cellModel = cellModel
        title?.let {
            it.text = cellModel.rank_name
        }
    }

}
