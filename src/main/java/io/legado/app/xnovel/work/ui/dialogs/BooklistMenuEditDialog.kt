/*
 * A small translucent menu dialog with cancel, edit and fire buttons, each of which closes it.
 * Edit and fire first run the IAction given to the constructor. Both actions default to no-ops, so
 * a dialog built without them just closes.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogBooklistmenueditBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class BooklistMenuEditDialog(
    val editAction: IAction = IAction {}, 
    val fireAction: IAction = IAction {}
) : BaseDialogFragment() {

    // The translucent style is applied after the base onStart, each time the dialog becomes
    // visible.
    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    private val binding by viewBindingFragment <DialogBooklistmenueditBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? { 
        return inflater.inflate(R.layout.dialog_booklistmenuedit, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt after a rotation or a restored process, it has lost its actions: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.apply {
            cancel.setOnClickListener {
                dismiss()
            }
            // Edit and fire keep the same order, action first and then dismiss, while cancel only
            // dismisses.
            edit.setOnClickListener {
                editAction.run()
                dismiss()
            }
            fire.setOnClickListener {
               fireAction.run()
                dismiss()
            }
        }
    }

    // The body is empty, so the base class's background setting is not applied here.
    override fun setBackgroundColor(view: View) {
    }

}
