/*
 * Shows the inflated loading layout as the dialog's content. setText changes its tip and returns
 * the dialog for chaining.
 */
package io.legado.app.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import io.legado.app.databinding.NvDialogLoadingBinding

/** A plain loading dialog with the layout's waiting tip, or the text set through [setText]. */
class WaitDialog(context: Context) : Dialog(context) {
    /**
     * Inflated at construction, so setText also works before the dialog is first shown.
     */
    private val binding = NvDialogLoadingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun setText(text: String): WaitDialog {
        binding.tip.text = text
        return this
    }
}
