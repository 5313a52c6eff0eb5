/*
 * Fragment shortcuts for colours, drawables, preferences and toasts, all going through the
 * fragment's context.
 */
package io.legado.app.utils

import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so these helpers
 * need an attached fragment.
 */
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

fun Fragment.getCompatDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(requireContext(), id)

fun Fragment.putPrefBoolean(key: String, value: Boolean) =
    requireContext().putPrefBoolean(key, value)

/** Shows a short toast from any thread while the fragment is attached. */
fun Fragment.toastOnUi(message: CharSequence?) {
    // Takes the application context, so the posted toast does not hold the fragment. Returns
    // quietly when the fragment is detached.
    val context = context?.applicationContext ?: return
    mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
