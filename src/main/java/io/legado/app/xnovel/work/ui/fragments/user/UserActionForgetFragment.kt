/*
 * Runs a password-reset form in two steps. The code button asks the server to send a verification
 * code to the entered phone. The confirm button checks the phone, code and both password fields,
 * then submits the reset. Both requests go through OkApi with this fragment's owner, and their
 * success lambdas run only after the server answers. A successful reset replaces the stored user
 * with an empty RespUser and calls finishActivity, so the user has to log in again.
 */
package io.legado.app.xnovel.work.ui.fragments.user


import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionForgetpassBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager

class UserActionForgetFragment : CoreBaseFragment<NvFragmentUseractionForgetpassBinding>() {
    override fun initBinding(): NvFragmentUseractionForgetpassBinding =
        NvFragmentUseractionForgetpassBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.run {
            btnSmsGet.setOnClickListener {
                // A blank phone field shows a toast and returns before any request is made.
                if ("${editPhone.text}".length == 0) {
                    CompatUtil.showToastNative("\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                // On success the button's task is stopped and then started again, so a new
                // successful request never starts it a second time while a run is still going.
                OkApi.user_forgetsms("${editPhone.text}", owner, consumer = {
                    CompatUtil.showToastNative("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536")
                    btnSmsGet.task.stop()
                    btnSmsGet.task.start()
                }) {}
            }
            btnConfirm.setOnClickListener {
                // The checks run in a fixed order and the first failure shows a toast and returns.
                // For example, a filled phone and code with the password "abc12" passes the empty
                // checks and stops at the six-character check below.
                if ("${editPhone.text}".length == 0) {
                    CompatUtil.showToastNative("\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                if ("${editSms.text}".length == 0) {
                    CompatUtil.showToastNative("\u77ed\u4fe1\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                if ("${editPass.text}".length == 0) {
                    CompatUtil.showToastNative("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                if ("${editPassAgain.text}".length == 0) {
                    CompatUtil.showToastNative("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                if ("${editPass.text}".length < 6) {
                    CompatUtil.showToastNative("\u8bf7\u8f93\u5165\u6700\u4e0d\u5c0f\u4e8e6\u4f4d\u6570\u5bc6\u7801");
                    return@setOnClickListener
                }
                // Both password fields are length-checked separately, so the equality check below
                // is reached only when each has at least 6 characters.
                if ("${editPassAgain.text}".length < 6) {
                    CompatUtil.showToastNative("\u8bf7\u8f93\u5165\u6700\u4e0d\u5c0f\u4e8e6\u4f4d\u6570\u5bc6\u7801");
                    return@setOnClickListener
                }
                // Equal lengths are not enough here: "123456" and "1234567" both pass the length
                // checks but fail at this point.
                if ("${editPass.text}" != "${editPassAgain.text}") {
                    CompatUtil.showToastNative("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
                    return@setOnClickListener
                }
                // The arguments go in the order phone, new password, code, which is not the order
                // in which the fields were validated.
                OkApi.user_forget(
                    "${editPhone.text}",
                    "${editPass.text}",
                    "${editSms.text}",
                    owner
                ) {
                    CompatUtil.showToastNative("\u4fee\u6539\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    // Storing a fresh RespUser drops the cached account that was logged in before
                    // the reset.
                    UserCenterManager.user = RespUser()
                    finishActivity()
                }
            }
        }
    }
}
