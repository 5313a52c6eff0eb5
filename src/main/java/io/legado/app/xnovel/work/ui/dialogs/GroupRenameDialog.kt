/*
 * Edits an existing group name. The text field is prefilled with oldname. Cancel hides the
 * keyboard and closes without any callback. OK passes the field's current text to okAction after
 * closing.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Consumer

import com.tamsiree.rxkit.RxKeyboardTool

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogGrouprenameBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class GroupRenameDialog(
    var oldname: String,
    var okAction: Consumer<String>
) : BaseDialogFragment() {

    private val binding by viewBinding(DialogGrouprenameBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_grouprename, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The field is filled only after the view exists, and OK reads from this same field, so an
        // unchanged name is still sent to okAction.
        binding.title.setText(oldname)
        binding.cancel.setOnClickListener {
            RxKeyboardTool.hideKeyboard(binding.title)
            dismiss()
        }
        binding.ok.clickWithTrigger(800) {
            // No acceptance check exists here: any non-empty text, including only spaces, closes
            // the dialog and is passed on.
            if(binding.title.text.toString().isEmpty()) {
                CompatUtil.showToastNative("标题名称不能为空")
                return@clickWithTrigger
            } else {
                // The keyboard is hidden before dismiss() while the field is still attached, and
                // okAction runs last.
                RxKeyboardTool.hideKeyboard(binding.title)
                dismiss()
                okAction.accept(binding.title.text.toString())
            }
        }
    }
    override fun setBackgroundColor(view: View) {
    }
}
