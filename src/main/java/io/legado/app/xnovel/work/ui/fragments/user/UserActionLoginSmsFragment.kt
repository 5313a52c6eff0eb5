/*
 * Logs a user in with a phone number and an SMS code. One button asks for a code with the purpose
 * "login". Another checks that the phone and code are filled and calls user_login with them,
 * leaving the account and password empty. Success handling matches password login: the token is
 * added to OkGo's common headers, the user is stored and push is bound to the id. The page then
 * ends with FinishUtil.finishAllUserActionActivity instead of finishActivity, because the password
 * page opens this one in a new UserActionActivity without finishing itself.
 */
package io.legado.app.xnovel.work.ui.fragments.user

import android.os.Bundle

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders

import core.CoreBaseFragment

import io.legado.app.databinding.NvFragmentUseractionLoginsmsBinding
import io.legado.app.push.PushUtils
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.utils.FinishUtil

class UserActionLoginSmsFragment : CoreBaseFragment<NvFragmentUseractionLoginsmsBinding>() {
    override fun initBinding(): NvFragmentUseractionLoginsmsBinding =
        NvFragmentUseractionLoginsmsBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.run {
            btnSmsGet.setOnClickListener {
                if ("${editPhone.text}".length == 0) {
                    CompatUtil.showToastNative("\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                // "login" is passed as the second argument here, while the password-reset page
                // requests its code through user_forgetsms instead.
                OkApi.user_sms("${editPhone.text}", "login", owner, consumer = {
                    CompatUtil.showToastNative("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536")
                    btnSmsGet.task.stop()
                    btnSmsGet.task.start()
                }) {}
            }
            // finishActivity runs before the find-password page is launched.
            tvFindpass.setOnClickListener {
                finishActivity()

                var b = Bundle()
                b.putSerializable("pageName", UserActionActivity.PageName.Findpassword)
                ARouterUtil.startActivity("/activity/UserActionActivity", b)
            }
            // Account login just calls finishActivity; the password page that launched this one
            // did not finish itself.
            tvAcclogin.setOnClickListener {
                finishActivity()
            }
            btnConfirm.setOnClickListener {
                if ("${editPhone.text}".length == 0) {
                    CompatUtil.showToastNative("\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                if ("${editSms.text}".length == 0) {
                    CompatUtil.showToastNative("\u77ed\u4fe1\u4e0d\u80fd\u4e3a\u7a7a");
                    return@setOnClickListener
                }
                // The phone and code fill the first two slots and the account and password slots
                // are empty, the reverse of the password login call.
                OkApi.user_login(
                    "${editPhone.text}",
                    "${editSms.text}",
                    "",
                    "",
                    owner
                ) {
                    var headers = HttpHeaders()
                    //上传参数
                    headers.put("token", it.token)
                    OkGo.getInstance().addCommonHeaders(headers)

                    CompatUtil.showToastNative("\u767b\u5f55\u6210\u529f");
                    UserCenterManager.user = it;
                    PushUtils.bindAccount(it.id)
                    // Both the password page and this page are UserActionActivity instances, so
                    // finishAllUserActionActivity is called instead of finishActivity.
                    FinishUtil.finishAllUserActionActivity()
                }
            }
        }
    }
}
