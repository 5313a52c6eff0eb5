/*
 * A loading dialog that shows a tip line over a translucent window and runs a caller-supplied
 * action on every dismissal. The tip is copied into the view only once, when the view is created,
 * so setTip has to be called before the dialog is shown.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogLoadingBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class WaitDialog(var dismissAction: IAction = IAction {}) :
    BaseDialogFragment() {
    private val binding by viewBinding(NvDialogLoadingBinding::bind)

    private var tipStr: String = "加载中,请稍候..."

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction.run()
    }

    override fun dismiss() {
        try {
            // Closes the dialog even after the host has saved its state, and any exception thrown
            // here is dropped rather than passed to the caller.
            dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.nv_dialog_loading, container)
    }


    override fun setBackgroundColor(view: View) {
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun setTip(_tipStr: String) {
        this.tipStr = _tipStr
    }

    private fun initView() {
        binding.apply {
            // Because it is cancelable, a back press also closes the dialog, and that still goes
            // through onDismiss and runs dismissAction.
            isCancelable = true
            tip.text = tipStr
        }
    }

}
