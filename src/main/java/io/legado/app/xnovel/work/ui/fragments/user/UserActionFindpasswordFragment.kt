/*
 * Resets a password by email. The OK button checks the account field, then that a password is
 * present, that both entries match and that it has at least six characters. Only then does it call
 * OkApi.user_forgetByEmail, and success closes every user action activity through FinishUtil. A
 * link switches to the SMS reset flow.
 */
package io.legado.app.xnovel.work.ui.fragments.user

import android.os.Bundle


import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionFindpasswordBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.utils.FinishUtil

class UserActionFindpasswordFragment :
    CoreBaseFragment<NvFragmentUseractionFindpasswordBinding>()
{
    override fun initBinding(): NvFragmentUseractionFindpasswordBinding =
        NvFragmentUseractionFindpasswordBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.let { binding ->
            with(binding) {
                ok.setOnClickListener {
                    val email = this.email.text.toString()
                    if(email.isEmpty())
                    {
                        CompatUtil.showToastNative("账户不能为空")
                        return@setOnClickListener
                    }

                    val pass1 = this.pass1.text.toString()
                    if(pass1.isEmpty())
                    {
                        CompatUtil.showToastNative("密码不能为空")
                        return@setOnClickListener
                    }
                    val pass2 = this.pass2.text.toString()
                    // The comparison is exact, so a trailing space in only one entry counts as a
                    // mismatch.
                    if(pass2 != pass1)
                    {
                        CompatUtil.showToastNative("两次密码不一致")
                        return@setOnClickListener
                    }
                    // Both entries are equal by this point, so this is one length test. "abc12"
                    // passes the earlier checks and is stopped here, while "abc123" goes through.
                    if (pass1.length < 6 || pass2.length < 6) {
                        CompatUtil.showToastNative("请输入最不小于6位数密码")
                        return@setOnClickListener
                    }
                    OkApi.user_forgetByEmail(email,pass1,owner, { res ->
                        FinishUtil.finishAllUserActionActivity()
                    })
                }

                //跳转短信重置密码
                smsfindpass.setOnClickListener {
                    // This page is finished first, then UserActionActivity is opened again with
                    // pageName Findpasswordsms in its bundle, so the SMS form takes this page's
                    // place instead of stacking on top of it.
                    finishActivity()
                    val bundle = Bundle()
                    bundle.putSerializable("pageName", UserActionActivity.PageName.Findpasswordsms)
                    ARouterUtil.startActivity("/activity/UserActionActivity", bundle)
                }
            }
        }
    }
}
