package io.legado.app.xnovel.work.ui.fragments.user

import android.content.Intent
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.databinding.*
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity.PageName
import io.legado.app.xnovel.work.ui.activitys.UserInfoActivity
import io.legado.app.xnovel.work.ui.dialogs.ExitLoginDialog
import io.legado.app.xnovel.work.ui.dialogs.NickRenameDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs Q-1 … Q-11: the account pages of UserActionActivity and the profile, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestApp.server

    @Before
    fun loggedOut() = UserCenterManager.exit()

    /** Opens the page by its route, as the app's own links do. */
    private fun open(page: PageName): UserActionActivity {
        ARouter.getInstance().build("/activity/UserActionActivity").withSerializable("pageName", page).navigation(app)
        return follow()
    }

    private fun follow(): UserActionActivity {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(UserActionActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(UserActionActivity::class.java, intent).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewBinding> UserActionActivity.page(): B =
        (supportFragmentManager.findFragmentById(R.id.fl_fragment) as CoreBaseFragment<*>).binding as B

    private fun toast(): String? {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    private fun awaitToast(text: String) = TestApp.await { toast() == text }

    private fun EditText.type(s: String) = setText(s)

    private fun register(account: String, pass: String = "secret1") {
        val a = open(PageName.Register)
        a.page<NvFragmentUseractionRegisterBinding>().run {
            editAccount.type(account); editPass.type(pass); editPassAgain.type(pass)
            editEmail.type("$account@mail.example")
            TestApp.tap(regBtnReg)
        }
        TestApp.await { UserCenterManager.isLogin() }
        assertTrue(a.isFinishing)
    }

    private fun smsCode(phone: String, getButton: () -> Unit): String {
        getButton()
        TestApp.await { server.lastSmsCode(phone) != null }
        return server.lastSmsCode(phone)!!
    }

    @Test
    fun registerThenLogInThenACallWithTheToken() {
        register("account01")
        assertEquals(server.userId("account01"), UserCenterManager.user.id)
        UserCenterManager.exit()

        val login = open(PageName.Login)
        login.page<NvFragmentUseractionLoginBinding>().run {
            editAccount.type("account01"); editPass.type("secret1")
            TestApp.tap(regBtnLogin)
            assertEquals("请点击同意保护政策下再登录哦", toast())
            cbTy.isChecked = true
            Thread.sleep(510)
            TestApp.tap(regBtnLogin)
        }
        TestApp.await { UserCenterManager.isLogin() }
        assertTrue(login.isFinishing)
        assertEquals(UserCenterManager.user.token, OkGo.getInstance().commonHeaders.toMap()["token"])

        // changing the password needs the token.
        val fix = open(PageName.PasswordFix)
        fix.page<NvFragmentUseractionPassfixBinding>().run {
            editPassOld.type("secret1"); editPass.type("secret2"); editPassAgain.type("secret2")
            TestApp.tap(btnConfirm)
        }
        TestApp.await { fix.isFinishing }
        assertEquals("修改成功", toast())
    }

    @Test
    fun emptyFieldsAndAWrongPasswordGetTheirMessages() {
        register("account02")
        UserCenterManager.exit()
        val b = open(PageName.Login).page<NvFragmentUseractionLoginBinding>()
        b.cbTy.isChecked = true
        TestApp.tap(b.regBtnLogin)
        assertEquals("账户不能为空", toast())
        b.editAccount.type("account02"); b.editPass.type("wrong-pass")
        Thread.sleep(510)
        TestApp.tap(b.regBtnLogin)
        awaitToast("密码错误")
        assertFalse(UserCenterManager.isLogin())

        val reg = open(PageName.Register).page<NvFragmentUseractionRegisterBinding>()
        reg.editAccount.type("account03"); reg.editPass.type("secret1"); reg.editPassAgain.type("secret9")
        TestApp.tap(reg.regBtnReg)
        assertEquals("两次密码不一致", toast())
    }

    @Test
    fun logInWithAnSmsCode() {
        val login = open(PageName.Login)
        TestApp.tap(login.page<NvFragmentUseractionLoginBinding>().tvSmslogin)
        val sms = follow()
        val b = sms.page<NvFragmentUseractionLoginsmsBinding>()
        b.editPhone.type("13800000001")
        val code = smsCode("13800000001") { TestApp.tap(b.btnSmsGet) }
        awaitToast("验证码已发送，请注意查收")
        assertFalse(b.btnSmsGet.isEnabled)
        b.editSms.type("000000".takeIf { it != code } ?: "111111")
        TestApp.tap(b.btnConfirm)
        awaitToast("验证码错误")
        b.editSms.type(code)
        TestApp.tap(b.btnConfirm)
        TestApp.await { UserCenterManager.isLogin() }
        assertEquals("13800000001", UserCenterManager.user.phone)
        assertTrue(login.isFinishing && sms.isFinishing)
    }

    @Test
    fun resetThePasswordBySmsAndByEmail() {
        register("account04")
        bindPhone("13800000004")
        UserCenterManager.exit()

        val bySms = open(PageName.Findpasswordsms)
        val b = bySms.page<NvFragmentUseractionFindpasswordsmsBinding>()
        b.phone.type("13800000004")
        val code = smsCode("13800000004") { TestApp.tap(b.btnSmsGet) }
        b.editSms.type(code); b.pass1.type("newpass1"); b.pass2.type("newpass1")
        TestApp.tap(b.ok)
        awaitToast("修改成功，请重新登录")
        assertTrue(bySms.isFinishing)

        val byEmail = open(PageName.Findpassword)
        val e = byEmail.page<NvFragmentUseractionFindpasswordBinding>()
        e.email.type("account04@mail.example"); e.pass1.type("newpass2"); e.pass2.type("newpass2")
        TestApp.tap(e.ok)
        TestApp.await { byEmail.isFinishing }

        logIn("account04", "newpass2")
    }

    private fun logIn(account: String, pass: String) {
        val login = open(PageName.Login).page<NvFragmentUseractionLoginBinding>()
        login.cbTy.isChecked = true
        login.editAccount.type(account); login.editPass.type(pass)
        TestApp.tap(login.regBtnLogin)
        TestApp.await { UserCenterManager.isLogin() }
    }

    @Test
    fun anSmsAccountSetsAPasswordThenResetsItOnTheForgetPage() {
        // Q-8 (set): an account made by the SMS login has no password yet
        val sms = open(PageName.SmsLogin).page<NvFragmentUseractionLoginsmsBinding>()
        sms.editPhone.type("13800000010")
        sms.editSms.type(smsCode("13800000010") { TestApp.tap(sms.btnSmsGet) })
        TestApp.tap(sms.btnConfirm)
        TestApp.await { UserCenterManager.isLogin() }
        val set = open(PageName.PasswordSet)
        set.page<NvFragmentUseractionPasssetBinding>().run {
            editPass.type("setpass1"); editPassAgain.type("setpass2")
            TestApp.tap(btnConfirm)
            assertEquals("两次密码不一致", toast())
            editPassAgain.type("setpass1")
            TestApp.tap(btnConfirm)
        }
        awaitToast("设置成功")
        assertTrue(set.isFinishing)
        UserCenterManager.exit()

        // the forget page, with its own SMS endpoint
        val forget = open(PageName.ForgetPass)
        forget.page<NvFragmentUseractionForgetpassBinding>().run {
            editPhone.type("13800000010")
            editSms.type(smsCode("13800000010") { TestApp.tap(btnSmsGet) })
            editPass.type("forgot01"); editPassAgain.type("forgot01")
            TestApp.tap(btnConfirm)
        }
        awaitToast("修改成功，请重新登录")
        assertTrue(forget.isFinishing)
        logIn("13800000010", "forgot01")
    }

    private fun bindPhone(phone: String) {
        val a = open(PageName.BindPhone)
        val b = a.page<NvFragmentUseractionBindphoneBinding>()
        b.editPhone.type(phone)
        b.editSms.type(smsCode(phone) { TestApp.tap(b.btnSmsGet) })
        TestApp.tap(b.btnConfirm)
        TestApp.await { a.isFinishing }
    }

    @Test
    fun bindAPhoneFromTheProfile() {
        register("account05")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val phoneView = info.findViewById<android.widget.TextView>(R.id.tv_phone)
        assertEquals("未绑定", phoneView.text.toString())
        TestApp.tap(info.findViewById<android.view.View>(R.id.rl_phone))
        bindPhone("13800000005")
        assertEquals("13800000005", UserCenterManager.user.phone)
        TestApp.await { phoneView.text.toString() == "13800000005" }
    }

    @Test
    fun renameTheNickname() {
        register("account06")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals(UserCenterManager.user.id.toString(), info.findViewById<android.widget.TextView>(R.id.tv_id).text.toString())
        TestApp.tap(info.findViewById<android.view.View>(R.id.rl_nick))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = info.supportFragmentManager.findFragmentByTag("nickRenameDialog") as NickRenameDialog
        val edit = dialog.requireView().findViewById<EditText>(R.id.edit)
        assertEquals("account06", edit.text.toString())
        edit.type("书虫六号")
        TestApp.tap(dialog.requireView().findViewById<android.view.View>(R.id.ok))
        TestApp.await { UserCenterManager.user.name == "书虫六号" }
        assertEquals("书虫六号", info.findViewById<android.widget.TextView>(R.id.tv_nick).text.toString())
    }

    @Test
    fun logOutFromTheProfile() {
        register("account07")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        TestApp.tap(info.findViewById<android.view.View>(R.id.rl_exit))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = info.supportFragmentManager.findFragmentByTag("ExitLoginDialog") as ExitLoginDialog
        TestApp.tap(dialog.requireView().findViewById<android.view.View>(R.id.ok))
        assertFalse(UserCenterManager.isLogin())
        assertEquals("", OkGo.getInstance().commonHeaders.toMap()["token"])
        assertTrue(info.isFinishing)
    }

    @Test
    fun destroyTheAccount() {
        register("account08")
        val a = open(PageName.DestroyAccount)
        val b = a.page<FragmentDestroyAccountBinding>()
        TestApp.tap(b.btnConfirm)
        assertEquals("密码不能为空", toast())
        b.editPassAgain.type("secret1")
        TestApp.tap(b.btnConfirm)
        awaitToast("注销成功")
        assertEquals(0, server.userId("account08"))
        assertFalse(UserCenterManager.isLogin())
        assertTrue(a.isFinishing)
    }

    @Test
    fun aLapsedLoginSendsTheUserToTheLoginPage() {
        register("account09")
        val fix = open(PageName.PasswordFix)
        UserCenterManager.exit()
        fix.page<NvFragmentUseractionPassfixBinding>().run {
            editPassOld.type("secret1"); editPass.type("secret2"); editPassAgain.type("secret2")
            TestApp.tap(btnConfirm)
        }
        TestApp.await { shadowOf(app).peekNextStartedActivity() != null }
        val login = follow()
        assertNotNull(login.page<NvFragmentUseractionLoginBinding>())
    }
}
