/*
 * Measures the text as one line, adds the drawable padding and the left drawable's width, and
 * shifts the canvas by half the leftover width before the normal draw.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose left drawable and text are centred together as one block. */
class DrawableCenterTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            val contentWidth = paint.measureText(text.toString()) + compoundDrawablePadding + left.intrinsicWidth
            // save and restore keep the translation from affecting anything drawn after this view.
            canvas.save()
            // For example, width 300, padding 10 on each side and content 120 give a shift of (300
            // - 20 - 120) / 2 = 80 px.
            canvas.translate((width - paddingLeft - paddingRight - contentWidth) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
