/*
 * Separates vertical list items with a solid colour band drawn by DividerItemDecoration.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import io.legado.app.utils.dp

/** An 8dp light grey band between vertical list items. */
class VerticalBigDivider(context: Context) : DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(GradientDrawable().apply {
            setColor(Color.parseColor("#F2F2F2"))
            // The band's thickness is the drawable's intrinsic height: 8 dp, converted at the
            // system density through Int.dp.
            setSize(0, 8.dp)
        })
    }
}
