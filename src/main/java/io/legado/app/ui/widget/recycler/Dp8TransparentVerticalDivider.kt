/*
 * Spaces vertical list items with a transparent drawable as the divider.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import io.legado.app.utils.dp

/** 8dp of empty space between vertical list items. */
class Dp8TransparentVerticalDivider(context: Context) : DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            // DividerItemDecoration takes the gap from the drawable's intrinsic height, so setSize
            // fixes the gap at 8 dp; the width is not used for vertical lists.
            setSize(0, 8.dp)
        })
    }
}
