/*
 * Drives the app under Robolectric for the my-tab tests. It signs a user in through the real
 * register call and lets later requests carry its token. It follows the activity intents the app
 * fires, opens screens by route, hosts the my tab in a bare activity, and waits for a RecyclerView
 * row to exist. follow and startedClass both take the next recorded start off the application
 * shadow, so each call uses up exactly one launch.
 */
package io.legado.app.xnovel.work.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import io.legado.app.TestApp
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.ui.fragments.NavTabWdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Registers a fresh account on the server stand-in and keeps it as the app's signed-in user. */
fun login(account: String): RespUser {
    // The register callback fills this later; the await below polls until it has run.
    var user: RespUser? = null
    OkApi.user_register(account, "pass1234", "$account@mail.test", "", CoreAppOwner()) { user = it }
    TestApp.await { user != null }
    // A common OkGo header, so every later request in the test carries the new user's token.
    OkGo.getInstance().addCommonHeaders(HttpHeaders().apply { put("token", user!!.token) })
    // The screens read the signed-in user from UserCenterManager, so the response is stored there
    // too.
    UserCenterManager.user = user!!
    return user!!
}

fun logout() = UserCenterManager.exitLogin()

/** The activity the app asked Android to start last, launched as Android would launch it. */
fun <T : Activity> follow(cls: Class<T>): T {
    // nextStartedActivity removes the intent it returns, so a second call sees the next launch or
    // null.
    val intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertNotNull("nothing started", intent)
    assertEquals(cls.name, intent!!.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

fun startedClass(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

/** Opens a screen by its route from a running activity, as the app's own screens do. */
fun <T : Activity> route(path: String, cls: Class<T>): T {
    Robolectric.buildActivity(FragmentActivity::class.java).setup()
    // Under Robolectric this only records the intent; follow then builds and sets up the activity
    // it names.
    ARouterUtil.startActivity(path)
    return follow(cls)
}

/** The my tab, hosted in a plain activity as the main screen hosts its tabs. */
fun hostMyTab(): NavTabWdFragment {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val tab = NavTabWdFragment()
    // commitNow runs the transaction at once, so the fragment's view and binding exist when it is
    // returned.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    return tab
}

/** Row [i] of a list, once the list has laid it out (layout passes run on frames of the main looper). */
fun RecyclerView.row(i: Int): View {
    // scrollToPosition only asks for a layout. Each poll advances the main looper 20 ms, so frames
    // run until the holder for row i is bound.
    scrollToPosition(i)
    TestApp.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        findViewHolderForAdapterPosition(i) != null
    }
    return findViewHolderForAdapterPosition(i)!!.itemView
}
