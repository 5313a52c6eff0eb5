/*
 * Function object that inflates the pure reader layout binding from the activity's layout inflater
 * and, when asked, sets its root as the content view; each invocation inflates a new binding.
 */
package io.legado.app.ui.book.read.pure

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

import io.legado.app.databinding.ActivityBookReadPureBinding

class ViewBindingActivityInflater(
    private val activity: ComponentActivity,
    private val shouldSetContentView: Boolean
) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding {
        return activity.layoutInflater.run {
            ActivityBookReadPureBinding.inflate(this).also {
                if (shouldSetContentView) activity.setContentView(it.root)
            }
        }
    }
}
