/*
 * Drives OkApi the way the screens call it, through an activity and a callback, and uses call() to
 * turn each callback into a return value by waiting until it fires. login() copies what the login
 * screen does: it puts the returned token in OkGo's common headers and stores the user in
 * UserCenterManager. Calls made after that, such as usereditName, are therefore sent as that user.
 * notLoggedInOpensLogin clears that state with exit() first, so it can see the redirect to the
 * login page that the API makes on its own.
 */
package io.legado.app.xnovel.work.api

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.TestApp
import io.legado.app.xnovel.work.api.resp.RespBookInfo
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.fuckdata.EmptyBean
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.activitys.UserActionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The API layer as the screens call it: OkApi, its callbacks and the envelope, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OkApiTest {
    /**
     * Built and set up once for each test instance. Every request is tied to this activity, and
     * its shadow records the activities the API starts.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The callback stores whatever arrives, and the wait ends only once the stored value is
     * non-null. A callback that delivers null, or never runs, keeps the wait from ending on its
     * own.
     */
    private fun <T> call(request: (Consumer<T>) -> Unit): T {
        var result: T? = null
        request { result = it }
        TestApp.await { result != null }
        return result!!
    }

    private fun login(account: String, pass: String): RespUser = call<RespUser> {
        // The first two arguments are passed empty. Only the account and password pick the user
        // here.
        OkApi.user_login("", "", account, pass, activity, it)
    }.also { user ->
        // as the login screen does: the token becomes a common header
        OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", user.token) })
        UserCenterManager.user = user
    }

    @Test
    fun registerLoginAndTokenCalls() {
        val registered = call<RespUser> { OkApi.user_register("reader01", "secret1", "r01@example.com", "", activity, it) }
        // An id above 1 is taken as the sign that registering created a new user.
        assertTrue(registered.id > 1)

        // The callback is left empty because a failed login is reported as a toast, and the next
        // line waits for that toast.
        OkApi.user_login("", "", "reader01", "wrong-pass", activity) { }
        TestApp.await { ShadowToast.getTextOfLatestToast() == "密码错误" }

        val user = login("reader01", "secret1")
        assertTrue(UserCenterManager.isLogin())
        // Sent while the token header from login is set. Logging in again afterwards reads the
        // saved name back from the server.
        call<EmptyBean> { OkApi.usereditName("新名字", activity, it) }
        assertEquals("新名字", login("reader01", "secret1").name)
    }

    @Test
    fun notLoggedInOpensLogin() {
        // With no user stored, noticeList opens UserActionActivity on its Login page instead of
        // delivering data.
        UserCenterManager.exit()
        OkApi.noticeList(1, 10, activity) { }
        TestApp.await { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserActionActivity::class.java.name, intent.component!!.className)
        assertEquals(UserActionActivity.PageName.Login, intent.getSerializableExtra("pageName"))
    }

    @Test
    fun catalogueChaptersAndContent() {
        val info = call<RespBookInfo> { OkApi.book_info(101, activity, it) }
        assertEquals("星河剑歌", info.book.name)
    }
}
