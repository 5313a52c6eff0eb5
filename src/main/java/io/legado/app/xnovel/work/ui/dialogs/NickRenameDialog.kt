/*
 * Gets the current nick and okAction through the constructor. The cancel button hides the keyboard
 * and closes. The ok button checks the trimmed text, hides the keyboard, dismisses and passes the
 * new nick on.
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
import io.legado.app.databinding.DialogNickrenameBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * Dialog for changing the user's nickname; the field starts with the current nick and okAction
 * gets the new one.
 */
class NickRenameDialog(
    var nick: String,
    var okAction: Consumer<String>
) : BaseDialogFragment() {

    private val binding by viewBinding(DialogNickrenameBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_nickrename, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The field starts with the nick given to the constructor.
        binding.edit.setText(nick)
        binding.cancel.setOnClickListener {
            RxKeyboardTool.hideKeyboard(binding.edit)
            dismiss()
        }
        binding.ok.clickWithTrigger(800) {
            val newNick = binding.edit.text.toString().trim()
            // Whitespace alone is empty after the trim, so the toast shows and the dialog stays
            // open.
            if (newNick.isEmpty()) {
                CompatUtil.showToastNative("昵称不能为空")
                return@clickWithTrigger
            }
            RxKeyboardTool.hideKeyboard(binding.edit)
            dismiss()
            // okAction runs after dismiss and gets the trimmed text: "  Tom " gives "Tom".
            okAction.accept(newNick)
        }
    }

    override fun setBackgroundColor(view: View) {
    }
}
