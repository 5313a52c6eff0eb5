/*
 * Asks the user to confirm logging out. Cancel only closes the dialog. OK calls
 * UserCenterManager.exit(), dismisses the dialog and then finishes the hosting activity. The
 * layout is inflated in onCreateView, and the buttons are wired in onFragmentCreated, where the
 * binding is first read.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogExitloginBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class ExitLoginDialog : BaseDialogFragment() {
    private val binding by viewBinding(DialogExitloginBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_exitlogin, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.ok.setOnClickListener {
            UserCenterManager.exit()
            dismiss()
            // The ?. call skips finishing when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }
    override fun setBackgroundColor(view: View) {
    }
}
