/*
 * Converts dp to pixels at the system density, truncating: 3 dp at 2.75 gives 8.
 */
package io.legado.app.utils

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
