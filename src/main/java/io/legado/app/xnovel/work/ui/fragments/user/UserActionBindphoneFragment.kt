/*
 * Binds a phone number to the signed-in account in two steps. The SMS button asks OkApi.user_sms
 * for a "bind" code for the typed number. The confirm button sends the number and code to
 * OkApi.user_bindPhone. On success the number is stored on UserCenterManager.user, synced, posted
 * on LiveEventBus, and the activity is closed.
 */
package io.legado.app.xnovel.work.ui.fragments.user


import com.jeremyliao.liveeventbus.LiveEventBus

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionBindphoneBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity

class UserActionBindphoneFragment :
    CoreBaseFragment<NvFragmentUseractionBindphoneBinding>() {
    override fun initBinding(): NvFragmentUseractionBindphoneBinding =
        NvFragmentUseractionBindphoneBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.let { binding ->
            with(binding) {
                btnSmsGet.setOnClickListener {
                    if (editPhone.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("电话不能为空")
                        return@setOnClickListener
                    }

                    // The second argument selects the purpose of the code. The SMS password screen
                    // makes the same call with "forget".
                    OkApi.user_sms(
                        binding.editPhone.text.toString(),
                        "bind",
                        owner,
                        { sms ->
                            CompatUtil.showToastNative("验证码已发送，请注意查收")
                            // Stopping before starting makes the button's task begin again from
                            // the start if a code is requested while it is still running.
                            binding.btnSmsGet.task.stop()
                            binding.btnSmsGet.task.start()
                        },
                        { err -> })
                }

                btnConfirm.setOnClickListener {
                    if (editPhone.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("电话不能为空")
                        return@setOnClickListener
                    }
                    if (this.editSms.text.toString().isEmpty()) {
                        CompatUtil.showToastNative("短信不能为空")
                        return@setOnClickListener
                    }
                    OkApi.user_bindPhone(
                        binding.editPhone.text.toString(),
                        binding.editSms.text.toString(),
                        owner,
                        { data ->
                            UserCenterManager.user.phone = binding.editPhone.text.toString()
                            UserCenterManager.syncSp()
                            // Observers of "USER_BIND_PHONE_SUCCESS" receive the new number as the
                            // event payload.
                            LiveEventBus.get<String>("USER_BIND_PHONE_SUCCESS")
                                .post(UserCenterManager.user.phone)
                            finishActivity()
                            requireActivity() as UserActionActivity
                        })
                }
            }
        }
    }
}
