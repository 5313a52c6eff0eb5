/*
 * A Kotlin-style builder for AlertDialog. alert sets the title, runs the init block on an
 * AlertBuilder and returns it unshown, so the caller then calls show.
 */
package io.legado.app.lib.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

fun Context.alert(title: CharSequence, init: AlertBuilder.() -> Unit): AlertBuilder =
    AlertBuilder(this).apply {
        builder.setTitle(title)
        init()
    }

/** Collects an AlertDialog's texts and buttons; each button handler gets the dialog. */
class AlertBuilder(context: Context) {

    internal val builder = AlertDialog.Builder(context)

    var message: CharSequence? = null
        /**
         * JvmName avoids a JVM signature clash with the setMessage function below, which takes the
         * same parameter type.
         */
        @JvmName("setMessageText") set(value) {
            field = value
            builder.setMessage(value)
        }

    fun setMessage(message: CharSequence) {
        this.message = message
    }

    fun okButton(handler: ((DialogInterface) -> Unit)? = null) {
        positiveButton(android.R.string.ok, handler)
    }

    fun yesButton(handler: ((DialogInterface) -> Unit)? = null) {
        positiveButton(android.R.string.yes, handler)
    }

    fun noButton(handler: ((DialogInterface) -> Unit)? = null) {
        // A null handler still adds the button. Clicking it then only dismisses the dialog.
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> handler?.invoke(dialog) }
    }

    private fun positiveButton(textId: Int, handler: ((DialogInterface) -> Unit)?) {
        builder.setPositiveButton(textId) { dialog, _ -> handler?.invoke(dialog) }
    }

    /**
     * Builds and shows a new dialog from the builder each time it is called.
     */
    fun show(): AlertDialog = builder.show()
}
