/*
 * Handles account-and-password login and links to the other user pages. Taps on the login button
 * are throttled to one every 500 ms. It checks the account, the password and the agreement
 * checkbox, then calls OkApi.user_login with empty phone and code arguments. On success the
 * returned token is added to OkGo's common headers so later requests carry it, the user is stored
 * in UserCenterManager, push is bound to the user id, and finishActivity is called. The other
 * links open UserActionActivity with a PageName under "pageName", or CommonWebActivity with a
 * "title" and "url".
 */
package io.legado.app.xnovel.work.ui.fragments.user

import android.os.Bundle

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.tamsiree.rxkit.RxKeyboardTool

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionLoginBinding
import io.legado.app.push.PushUtils
import io.legado.app.utils.clickWithTrigger
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.modules.ConfigSomeModel
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity

class UserActionLoginFragment : CoreBaseFragment<NvFragmentUseractionLoginBinding>() {
    override fun initBinding(): NvFragmentUseractionLoginBinding =
        NvFragmentUseractionLoginBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.run {
            // clickWithTrigger(500) drops repeated taps inside the 500 ms window, so a double tap
            // does not send two login requests.
            regBtnLogin.clickWithTrigger(500) {
                val account = "${binding?.editAccount?.text}"
                val pass = "${binding?.editPass?.text}"
                if (account.isEmpty()) {
                    CompatUtil.showToastNative("\u8d26\u6237\u4e0d\u80fd\u4e3a\u7a7a");
                    return@clickWithTrigger
                }
                if (pass.isEmpty()) {
                    CompatUtil.showToastNative("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    return@clickWithTrigger
                }
                // Login is refused until the agreement box is ticked. The keyboard is hidden
                // through the host activity, and that step is skipped when the fragment has no
                // activity.
                if (!cbTy.isChecked) {
                    CompatUtil.showToastNative("请点击同意保护政策下再登录哦");
                    activity?.run {
                        RxKeyboardTool.hideSoftInput(this)
                    }
                    return@clickWithTrigger
                }
                // user_login takes the phone and SMS code first and the account and password last.
                // This form fills only the last pair, and the SMS login page fills only the first.
                OkApi.user_login(
                    "",
                    "",
                    account,
                    pass,
                    owner
                ) {
                    // The token goes into OkGo's shared common headers before the user is stored,
                    // so every later OkGo request sends it.
                    var headers = HttpHeaders()
                    //上传参数
                    headers.put("token", it.token)
                    OkGo.getInstance().addCommonHeaders(headers)

                    CompatUtil.showToastNative("\u767b\u5f55\u6210\u529f");
                    UserCenterManager.user = it;
                    PushUtils.bindAccount(it.id)
                    finishActivity()
                }
            }
            tvFindpass.setOnClickListener {
                var b = Bundle()
                b.putSerializable("pageName", UserActionActivity.PageName.Findpassword)
                ARouterUtil.startActivity("/activity/UserActionActivity", b)
            }
            tvSmslogin.setOnClickListener {
                var b = Bundle()
                b.putSerializable("pageName", UserActionActivity.PageName.SmsLogin)
                ARouterUtil.startActivity("/activity/UserActionActivity", b)
            }
            // Register calls finishActivity before launching its page, while the find-password and
            // SMS-login links launch theirs without calling it.
            regBtnReg.setOnClickListener {
                finishActivity()

                var b = Bundle()
                b.putSerializable("pageName", UserActionActivity.PageName.Register)
                ARouterUtil.startActivity("/activity/UserActionActivity", b)
            }
            // Both agreement links open the same web activity and differ only in the title and url
            // they pass.
            tvYsxy.setOnClickListener{
                var b = Bundle()
                b.putString("title", "隐私协议")
                val configSomeModel: ConfigSomeModel? = CoreAppConfig.configSomeModel
                b.putString("url", "https://docs.example/privacy.html")
                ARouterUtil.startActivity("/activity/CommonWebActivity", b)
            }
            tvYhxy.setOnClickListener{
                var b = Bundle()
                b.putString("title", "用户协议")
                b.putString("url", "https://docs.example/terms.html")
                ARouterUtil.startActivity("/activity/CommonWebActivity", b)
            }
        }
    }
}
