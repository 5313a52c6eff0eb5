/*
 * Resets a password with an SMS code. The code button requests a "forget" code for the typed phone
 * through OkApi.user_sms and restarts the button's task on success. The OK button checks the
 * phone, the code, the password, that both entries match and the six-character minimum, in that
 * order. It then sends the phone, new password and code to OkApi.user_forget. Success replaces the
 * stored user and closes every user action activity.
 */
package io.legado.app.xnovel.work.ui.fragments.user


import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionFindpasswordsmsBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.utils.FinishUtil
import io.legado.app.xnovel.work.utils.GotoUtil

//短信找回密码
class UserActionFindpasswordsmsFragment :
    CoreBaseFragment<NvFragmentUseractionFindpasswordsmsBinding>() {
    override fun initBinding(): NvFragmentUseractionFindpasswordsmsBinding =
        NvFragmentUseractionFindpasswordsmsBinding.inflate(layoutInflater)


    override fun initView() {
        binding?.let { binding ->
            with(binding) {
                btnSmsGet.setOnClickListener {
                    if (binding.phone.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("电话不能为空")
                        return@setOnClickListener
                    }

                    // Only the phone is checked here, so a code can be requested before the rest
                    // of the form is filled in.
                    OkApi.user_sms(binding.phone.text.toString(),
                        "forget",
                        owner,
                        { sms ->
                            CompatUtil.showToastNative("验证码已发送，请注意查收")
                            binding.btnSmsGet.task.stop()
                            binding.btnSmsGet.task.start()
                        },
                        { err -> })
                }

                ok.setOnClickListener {
                    if (this.phone.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("电话不能为空")
                        return@setOnClickListener
                    }

                    if (this.editSms.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("短信不能为空")
                        return@setOnClickListener
                    }

                    val pass1 = this.pass1.text.toString()
                    if (pass1.isEmpty()) {
                        CompatUtil.showToastNative("密码不能为空")
                        return@setOnClickListener
                    }
                    val pass2 = this.pass2.text.toString()
                    if (pass2 != pass1) {
                        CompatUtil.showToastNative("两次密码不一致")
                        return@setOnClickListener
                    }

                    // pass1 equals pass2 here, so this toast is reached only for short passwords,
                    // e.g. "12345" typed in both fields.
                    if (pass1.length < 6 || pass2.length < 6) {
                        CompatUtil.showToastNative("请输入最不小于6位数密码")
                        return@setOnClickListener
                    }
                    // The values are read straight from the fields, in the same untrimmed form
                    // that was validated above.
                    OkApi.user_forget(
                        binding.phone.text.toString(),
                        binding.pass1.text.toString(),
                        binding.editSms.text.toString(),
                        owner,
                        { res ->
                            CompatUtil.showToastNative("修改成功，请重新登录")
                            // Replacing UserCenterManager.user with a new RespUser discards the
                            // user details held there, in line with the toast asking for a fresh
                            // login.
                            UserCenterManager.user = RespUser()
                            FinishUtil.finishAllUserActionActivity()
                        })
                }

                //切换邮箱找回
                emialfindpass.setOnClickListener {
                    // This page finishes before GotoUtil opens the email form, mirroring the SMS
                    // link on the email page.
                    finishActivity()
                    GotoUtil.gotoUserActionActivity(UserActionActivity.PageName.Findpassword)
                }
            }
        }
    }
}
