/*
 * Adds list spacing in two ways: an item decoration that offsets rows by 10 dp as a
 * RecyclerviewDecorationsMix says, and fixed 16 dp side padding that items can scroll through.
 */
package io.legado.app.xnovel.work.ui.kts

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.xnovel.CompatUtil

/** Where the list gets spacing: above the first row, below the last row, between rows. */
enum class RecyclerviewDecorationsMix(val top: Boolean, val bottom: Boolean, val center: Boolean) {
    BOTTOM(false, true, false),
    CENTER(false, false, true),
    TOP_WITH_BOTTOM_WITH_CENTER(true, true, true)
}

/** Adds vertical spacing to a list whose rows hold itemCount items each. */
fun RecyclerView.setRecyclerviewDecorations(
    mix: RecyclerviewDecorationsMix = RecyclerviewDecorationsMix.CENTER,
    itemCount: Int = 1
) {
    val space = CompatUtil.dip2px(10f).toInt()
    // Each call adds another decoration, and RecyclerView sums their offsets, so calling this
    // twice doubles the spacing.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // Rows are groups of itemCount positions, so itemCount must be at least 1. For
            // example, with 3 per row and 7 items, positions 3 to 5 form row 1 and lastRow is 6 /
            // 3 = 2. With the default CENTER, rows 1 and 2 get space above them and no row gets
            // space below.
            val row = position / itemCount
            val lastRow = (state.itemCount - 1) / itemCount
            outRect.top = if ((row == 0 && mix.top) || (row > 0 && mix.center)) space else 0
            outRect.bottom = if (row == lastRow && mix.bottom) space else 0
        }
    })
}

/** Side padding for a list whose items are laid out edge to edge. */
fun RecyclerView.setRecyclerviewPadding() {
    val side = CompatUtil.dip2px(16f).toInt()
    setPadding(side, paddingTop, side, paddingBottom)
    clipToPadding = false
}
