/*
 * Shows a fixed notice in a translucent window; no data goes in or out. The root and the close
 * button both dismiss.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogInDevelopBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Tells the user that a feature is still being built; the close button or a tap outside the
 * card closes it.
 */
class InDevelopDialog : BaseDialogFragment() {
    private val binding by viewBinding(DialogInDevelopBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_in_develop, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener { dismiss() }
        // This empty listener takes taps on the card, so they do not reach the root, whose
        // listener would dismiss.
        binding.rlLayout.setOnClickListener { }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Empty so the base class sets no background color.
     */
    override fun setBackgroundColor(view: View) {
    }
}
