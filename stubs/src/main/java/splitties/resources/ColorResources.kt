// Stand-in for Splitties' splitties-resources (splitties.resources, not served here): color().
package splitties.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Only the Context receiver; Splitties also defines color() on View and Fragment.
 */
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
