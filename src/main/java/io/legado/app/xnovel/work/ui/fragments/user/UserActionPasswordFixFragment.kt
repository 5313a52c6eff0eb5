/*
 * Lets a signed-in user change their password. The confirm button runs a chain of input checks,
 * and only when all of them pass does it show a wait dialog and send the old and new passwords
 * through OkApi.user_resetPass. Both the success and failure callbacks dismiss the dialog, and
 * success also closes the hosting activity.
 */
package io.legado.app.xnovel.work.ui.fragments.user

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionPassfixBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog

class UserActionPasswordFixFragment : CoreBaseFragment<NvFragmentUseractionPassfixBinding>() {
    /**
     * One dialog instance lives as long as the fragment and is reused on every confirm tap.
     */
    private var waitDialog = WaitDialog()

    override fun initBinding(): NvFragmentUseractionPassfixBinding {
        return NvFragmentUseractionPassfixBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.let { bind ->
            bind.btnConfirm.setOnClickListener {
                // Checks run in order, and the first one that fails shows its toast and returns,
                // so each tap gives one message. The old password is only checked for being
                // non-empty.
                if (bind.editPassOld.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("密码不能为空")
                    return@setOnClickListener
                }
                if (bind.editPass.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("密码不能为空")
                    return@setOnClickListener
                }
                if (bind.editPassAgain.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("密码不能为空")
                    return@setOnClickListener
                }
                // Length is checked before equality. "abc12" in both fields fails here, while
                // "abcdef" and "abcdeg" pass this check and fail the next one.
                if (bind.editPass.text.toString().length < 6 || bind.editPassAgain.text.toString().length < 6) {
                    CompatUtil.showToastNative("请输入最不小于6位数密码")
                    return@setOnClickListener
                }
                if (bind.editPass.text.toString() != bind.editPassAgain.text.toString()) {
                    CompatUtil.showToastNative("两次密码不一致")
                    return@setOnClickListener
                }

                waitDialog.show(childFragmentManager, "waitDialog")
                OkApi.user_resetPass(
                    bind.editPassOld.text.toString(),
                    bind.editPass.text.toString(),
                    owner,
                    {
                        waitDialog.dismiss()
                        CompatUtil.showToastNative("修改成功")
                        finishActivity()
                    },
                    {
                        // The failure callback only closes the dialog and leaves the typed fields
                        // as they are.
                        waitDialog.dismiss()
                    })
            }
        }
    }
}
