/*
 * Fragment-dialog base that fixes the setup order of every dialog view and ties background work to
 * the dialog's lifecycle. execute hands the block to Coroutine.async with lifecycleScope, which
 * the lifecycle cancels when the dialog is destroyed.
 */
package io.legado.app.base

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.legado.app.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Dialog base: subclasses inflate their own view in onCreateView and set it up in
 * onFragmentCreated, after the background colour has been applied.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundColor(view)
        onFragmentCreated(view, savedInstanceState)
        // Subscribing last means bus handlers find the views that onFragmentCreated has already
        // prepared.
        observeLiveBus()
    }

    /** Whether the dialog draws under the status bar; subclasses that need it say so. */
    open var immersionBar: Boolean = false

    /** Subscribes to the bus events the dialog reacts to, once its view exists. */
    open fun observeLiveBus() {}

    /** Paints the theme's window background; dialogs with their own background override it. */
    open fun setBackgroundColor(view: View) {
        val value = TypedValue()
        // With resolveRefs true a theme reference is followed to its final value; a theme without
        // colorBackground leaves the view's own background in place.
        if (view.context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)) {
            view.setBackgroundColor(value.data)
        }
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /** The dialog as the owner that its server requests are tied to. */
    val owner: LifecycleOwner get() = this

    /** Runs [block] on the IO pool, tied to this dialog's lifecycle. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> =
        Coroutine.async(lifecycleScope) { block() }
}
