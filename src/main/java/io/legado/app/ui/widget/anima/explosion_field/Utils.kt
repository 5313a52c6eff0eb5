/*
 * Converts dp to pixels at the system density with rounding, so 3 dp at 2.75 gives 8.
 */
package io.legado.app.ui.widget.anima.explosion_field

import android.content.res.Resources
import kotlin.math.roundToInt

object Utils {

    fun dp2Px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
