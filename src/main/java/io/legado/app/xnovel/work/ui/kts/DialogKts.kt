/*
 * Extension functions restyle a dialog's window, and plain overloads take the dialog as an
 * argument. The transparent variant applies the translucent one first, then turns off dimming.
 */
package io.legado.app.xnovel.work.ui.kts

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/** Full-screen dialog window with a clear background over the dimmed screen. */
@JvmName("translucent")
fun Dialog?.setDialogFragmentTranslucent() {
    val window = this?.window ?: return
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Without the JvmName on the extension above, the extension and this overload would compile to the
 * same static signature and clash.
 */
fun setDialogFragmentTranslucent(dialog: Dialog?) = dialog.setDialogFragmentTranslucent()

/** Like [setDialogFragmentTranslucent] without dimming; animStyle, when given, animates the window. */
@JvmName("transparent")
fun Dialog?.setDialogFragmentTransparent(animStyle: Int = 0) {
    val window = this?.window ?: return
    setDialogFragmentTranslucent()
    window.setDimAmount(0f)
    // An animStyle of 0 keeps the window's current animations.
    if (animStyle != 0) window.setWindowAnimations(animStyle)
}

fun setDialogFragmentTransparent(dialog: Dialog?, animStyle: Int = 0) =
    dialog.setDialogFragmentTransparent(animStyle)
