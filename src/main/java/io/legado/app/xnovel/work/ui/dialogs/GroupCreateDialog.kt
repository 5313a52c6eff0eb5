/*
 * Collects a new group title and leaves all decisions to callbacks passed in by the caller.
 * okSupplier decides whether a non-empty title is accepted. okAction then receives the title after
 * the keyboard is hidden and the dialog is dismissed. clAction runs on cancel after the same
 * teardown.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.arch.core.util.Function
import androidx.core.util.Consumer

import com.tamsiree.rxkit.RxKeyboardTool

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogGroupcreateBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class GroupCreateDialog(
    var clAction: Consumer<Void>,
    var okAction: Consumer<String>,
    var okSupplier: Function<String, Boolean>
) : BaseDialogFragment() {

    private val binding by viewBinding(DialogGroupcreateBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_groupcreate, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancel.setOnClickListener {
            RxKeyboardTool.hideSoftInput(binding.title)
            dismiss()
            // clAction carries no value, so it is passed null; it runs after dismiss() so the
            // callback sees the dialog already closing.
            clAction.accept(null)
        }
        binding.ok.clickWithTrigger(800) {
            // An empty title stops here with a toast and leaves the dialog open; a title of only
            // spaces is not empty and goes on to okSupplier.
            if(binding.title.text.toString().isEmpty()) {
                CompatUtil.showToastNative("标题名称不能为空")
                return@clickWithTrigger
            } else {
                // When okSupplier returns false, nothing happens here: the dialog stays open with
                // the keyboard up, so any message to the user has to come from the supplier.
                if (okSupplier.apply(binding.title.text.toString())) {
                    RxKeyboardTool.hideSoftInput(binding.title)
                    dismiss()
                    okAction.accept(binding.title.text.toString())
                }
            }
        }
    }
    override fun setBackgroundColor(view: View) {
    }
}
