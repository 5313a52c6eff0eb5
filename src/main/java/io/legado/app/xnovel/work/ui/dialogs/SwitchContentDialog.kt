/*
 * Shows a translucent waiting dialog that the user cannot cancel, and runs a caller-supplied
 * action each time it is dismissed. Because back and outside taps cannot close it, the owner must
 * call dismiss() itself, and that call then triggers the action.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogWaitloadingBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class SwitchContentDialog(
    var dismissAction: IAction
) : BaseDialogFragment() {

    private val binding by viewBinding(DialogWaitloadingBinding::bind)

    /**
     * Left empty so the parent does not paint a background and the loading layout keeps its own
     * look.
     */
    override fun setBackgroundColor(view: View) {
        //禁止父类设置背景
    }

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_waitloading, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The action runs after the framework's dismiss handling, on every dismissal path.
        dismissAction.run()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // With this set, only code can close the dialog.
        isCancelable = false
    }
}
