/*
 * Shows a confirmation dialog with a title, an optional message and cancel and ok buttons, all set
 * at construction. Once the view exists, onFragmentCreated fills in the texts and makes each
 * button close the dialog and then pass true to its own callback. onDismiss runs dismissCallback
 * on every close.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogConfirmBinding
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class ConfirmDialog(
    val titleStr: String = "提示",
    val contentStr: String = "提示",
    val cancelStr: String? = "取消",
    val okStr: String? = "确定",
    val cancelCallback: Consumer<Boolean>,
    val okCallback: Consumer<Boolean>,
    var dismissCallback: IAction = IAction {}
) : BaseDialogFragment() {

    // The framework re-creates fragments through a no-argument constructor, so this one supplies
    // default texts and no-op callbacks.
    constructor() : this("提示", "提示", "取消", "确定", Consumer { }, Consumer { }, IAction { })

    private val binding by viewBindingFragment<DialogConfirmBinding>()

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback.run()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirm, parent);
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt after a rotation or a restored process, it has lost its texts and callbacks:
        // it closes.
        if (savedInstanceState != null) return dismiss()
        FakeBoldSpan.setText(binding.title, this.titleStr)
        binding.content.setText(contentStr)
        // An empty message hides its view, leaving only the title and the buttons.
        if (contentStr.length == 0) {
            binding.content.visibility = View.GONE
        }
        // A null label falls back to the default text, so a button never shows empty.
        binding.cancel.text = cancelStr ?: "取消"
        binding.ok.setText(okStr ?: "确定")
        binding.cancel.setOnClickListener {
            dismiss()
            cancelCallback.accept(true)

        }
        binding.ok.setOnClickListener {
            dismiss()
            okCallback.accept(true)
        }
    }

    // The empty override leaves the view's background untouched.
    override fun setBackgroundColor(view: View) {
    }

}
