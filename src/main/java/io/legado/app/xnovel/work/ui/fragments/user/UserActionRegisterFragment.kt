/*
 * Registers a new account, and offers a way to switch to the login page. The register button
 * checks account, password and email in a fixed order and stops at the first failure with a toast.
 * It then sends the account, password, email and invite field through OkApi.user_register with
 * only a success callback. On success, the returned token becomes a common header for later OkGo
 * requests, and the returned object is stored as UserCenterManager.user before the activity
 * closes.
 */
package io.legado.app.xnovel.work.ui.fragments.user

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionRegisterBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.utils.GotoUtil

class UserActionRegisterFragment : CoreBaseFragment<NvFragmentUseractionRegisterBinding>() {
    override fun initBinding(): NvFragmentUseractionRegisterBinding {
        return NvFragmentUseractionRegisterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.let { bind ->
            bind.regBtnReg.setOnClickListener {
                if (bind.editAccount.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("账号不能为空")
                    return@setOnClickListener
                }
                // The account needs at least six characters, so "user1" (five) is rejected.
                if (bind.editAccount.text.toString().length < 6) {
                    CompatUtil.showToastNative("请输入最不小于6位数账号")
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
                if (bind.editPass.text.toString().length < 6 || bind.editPassAgain.text.toString().length < 6) {
                    CompatUtil.showToastNative("请输入最不小于6位数密码")
                    return@setOnClickListener
                }
                // The mismatch check is reached only after both password entries are non-empty and
                // at least six characters long.
                if (bind.editPass.text.toString() != bind.editPassAgain.text.toString()) {
                    CompatUtil.showToastNative("两次密码不一致")
                    return@setOnClickListener
                }

                if (bind.editEmail.text.toString().isEmpty()) {
                    CompatUtil.showToastNative("邮箱不能为空")
                    return@setOnClickListener
                }
                // The email only has to contain an "@" somewhere, so "a@" passes.
                if(!bind.editEmail.text.toString().contains("@")){
                    CompatUtil.showToastNative("请输入正确的邮箱地址")
                    return@setOnClickListener
                }

                // The invite field is sent as typed, with no check, so it may be empty.
                OkApi.user_register(
                    bind.editAccount.text.toString(),
                    bind.editPass.text.toString(),
                    bind.editEmail.text.toString(),
                    bind.editInvent.text.toString(),
                    owner,
                    {
                        // Send the new token with every later request
                        val headers = HttpHeaders()
                        // The token header is registered before the user is stored, so requests
                        // started after this callback carry it.
                        headers.put("token", it.token)
                        OkGo.getInstance().addCommonHeaders(headers)
                        UserCenterManager.user = it

                        CompatUtil.showToastNative("注册成功")
                        finishActivity()
                    }
                )
            }

            // Instead of swapping fragments in place, this closes the current activity and then
            // starts UserActionActivity again on its Login page.
            bind.regBtnLogin.setOnClickListener {
                finishActivity()
                GotoUtil.gotoUserActionActivity(UserActionActivity.PageName.Login)
            }
        }
    }
}
