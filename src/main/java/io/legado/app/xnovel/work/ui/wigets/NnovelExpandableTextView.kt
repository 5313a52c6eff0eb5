/*
 * A text view that switches between a one-line summary and full text on each click, and swaps the
 * trailing arrow icon to match.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.legado.app.R

/**
 * 可展开的TextView
 */
class NnovelExpandableTextView(context: Context, attrs: AttributeSet?)
    : AppCompatTextView(context, attrs) {
    init {
        setOnClickListener {
            // Only exactly 1 counts as collapsed, so any other starting maxLines makes the first
            // click collapse the text.
            if (maxLines == 1) {
                maxLines = 100
                this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.novel_collapse_arrow_up, 0)
            } else {
                maxLines = 1
                this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.novel_collapse_arrow_down, 0)
            }
        }
    }
}
