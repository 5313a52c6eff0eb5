/*
 * Lets a user set a password. The confirm button checks that both fields are filled, are at least
 * six characters long and are equal. It then shows a wait dialog and calls OkApi.user_resetPass.
 * Either callback dismisses the dialog, and only success shows a toast and closes the activity.
 */
package io.legado.app.xnovel.work.ui.fragments.user

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionPasssetBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog

class UserActionPasswordSetFragment : CoreBaseFragment<NvFragmentUseractionPasssetBinding>() {
    private var waitDialog = WaitDialog()

    override fun initBinding(): NvFragmentUseractionPasssetBinding {
        return NvFragmentUseractionPasssetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.let { bind ->
            bind.btnConfirm.setOnClickListener {
                // There is no old-password field here. The first check that fails shows its toast
                // and ends the tap, so later checks are skipped.
                if (bind.editPass.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("密码不能为空")
                    return@setOnClickListener
                }
                if (bind.editPassAgain.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("密码不能为空")
                    return@setOnClickListener
                }
                // A five-character entry such as "12345" stops here even when both fields match.
                if (bind.editPass.text.toString().length < 6 || bind.editPassAgain.text.toString().length < 6) {
                    CompatUtil.showToastNative("请输入最不小于6位数密码")
                    return@setOnClickListener
                }
                if (bind.editPass.text.toString() != bind.editPassAgain.text.toString()) {
                    CompatUtil.showToastNative("两次密码不一致")
                    return@setOnClickListener
                }

                // The dialog is shown before the request so that whichever callback runs has a
                // dialog to dismiss.
                waitDialog.show(childFragmentManager, "waitDialog")
                // The new password is sent in both the old and the new password slots
                OkApi.user_resetPass(
                    bind.editPass.text.toString(),
                    bind.editPass.text.toString(),
                    owner,
                    {
                        waitDialog.dismiss()
                        CompatUtil.showToastNative("设置成功")
                        finishActivity()
                    },
                    {
                        // On failure only the dialog is closed, and the fields keep their text so
                        // the user can try again.
                        waitDialog.dismiss()
                    })
            }
        }
    }
}
