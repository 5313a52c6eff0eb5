/*
 * initView reads the page enum from the intent. page maps it to a title and a new fragment, and
 * the fragment goes into fl_fragment. A missing extra, or one of another type, falls back to
 * Login.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.fragment.app.Fragment
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityUseractionBinding
import io.legado.app.xnovel.work.ui.fragments.user.*

/**
 * Hosts the account page that the extra "pageName" names: login, SMS login, register, the
 * password pages, phone binding and account removal.
 */
class UserActionActivity : CoreBaseActivity<NvActivityUseractionBinding>() {

    // Passed as the serializable "pageName" extra. The when in page is exhaustive, so each new
    // entry needs an arm there.
    enum class PageName {
        Login, SmsLogin, Register, Findpassword, Findpasswordsms, ForgetPass,
        BindPhone, PasswordFix, PasswordSet, DestroyAccount
    }

    /** Where the page was opened from (the bank-card flow asks for a bound phone first). */
    enum class PageFrom { Bindcard }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NvActivityUseractionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val pageName = intent.getSerializableExtra("pageName") as? PageName ?: PageName.Login
        val (title, fragment) = page(pageName)
        binding.actionBarView.titleView.text = title
        // replace rather than add, so the container holds one account fragment at a time.
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, fragment).commit()
    }

    // Builds a new fragment on every call. The string becomes the action bar title.
    private fun page(pageName: PageName): Pair<String, Fragment> = when (pageName) {
        PageName.Login -> "登录" to UserActionLoginFragment()
        PageName.SmsLogin -> "验证码登录" to UserActionLoginSmsFragment()
        PageName.Register -> "注册" to UserActionRegisterFragment()
        PageName.Findpassword -> "找回密码" to UserActionFindpasswordFragment()
        PageName.Findpasswordsms -> "短信找回密码" to UserActionFindpasswordsmsFragment()
        PageName.ForgetPass -> "忘记密码" to UserActionForgetFragment()
        PageName.BindPhone -> "绑定手机" to UserActionBindphoneFragment()
        PageName.PasswordFix -> "修改密码" to UserActionPasswordFixFragment()
        PageName.PasswordSet -> "设置密码" to UserActionPasswordSetFragment()
        PageName.DestroyAccount -> "注销账号" to DestroyAccountFragment()
    }
}
