package io.legado.app.xnovel.work

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.flyco.tablayout.CommonTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyleduo.switchbutton.SwitchButton
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.ad.WelcomePicUtils
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.ui.activitys.AppSettingActivity
import io.legado.app.xnovel.work.ui.fragments.clickTab
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.utils.MySPUtils
import io.legado.app.xnovel.work.utils.SPUtil
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The start: the splash with its launch ad, the main screen and night mode. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launchMain() = Robolectric.buildActivity(NovelMainActivity::class.java).setup().get()

    @Test
    fun launchAdCountsDownOpensItsBookAndSkipsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The start-up keeps the launch ad's picture for the splash.
        TestApp.await(30) { File(WelcomePicUtils().getWelcomePicPath(app)).exists() }
        SPUtil.set_terms_check()
        while (nextStarted() != null) Unit
        val splash = Robolectric.buildActivity(NovelWelcomeActivity::class.java).setup().get()
        val skip = splash.findViewById<TextView>(R.id.textview)
        assertTrue(skip.text.toString(), skip.text.startsWith("跳过 "))
        TestApp.tap(splash.findViewById<View>(R.id.iv_img))
        // The tap goes on as the skip does, and the ad's book opens on top of the main screen.
        val ad = nextStarted()!!
        assertEquals(101, ad.extras!!.getInt("bookId"))
        assertEquals(NovelMainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        val again = Robolectric.buildActivity(NovelWelcomeActivity::class.java).setup().get()
        TestApp.tap(again.findViewById(R.id.textview))
        assertEquals(NovelMainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(again.isFinishing)
        // The tap and the skip cancelled their countdowns: their ends go nowhere a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(nextStarted())
    }

    @Test
    fun tabsFollowTheBarAndTheBus() {
        val main = launchMain()
        val tabs = main.findViewById<CommonTabLayout>(R.id.tablayout)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(5, tabs.tabCount)
        clickTab(tabs, 2)
        assertEquals(2, pager.currentItem)
        assertTrue(main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        clickTab(tabs, 1)
        assertEquals(0, main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        LiveEventBus.get("TAB_SWITCH_SJ", Int::class.javaObjectType).post(4)
        TestApp.await { tabs.currentTab == 4 }
        assertEquals(4, pager.currentItem)
        // On create the main screen loads the source rules.
        TestApp.await { SPUtil.get_rule_list().isNotEmpty() }
    }

    @Test
    fun startOffersNewVersionReportsFirstLaunchOnceAndClearsOldCacheOnce() {
        MySPUtils.getInstance().put("sp_first_launch", true)
        MySPUtils.getInstance().put("sp_first_V20_launch", true)
        val cache = BookDownLoadManager.getBookCacheFile().apply { mkdirs() }
        File(cache, "1.txt").writeText("old")
        val launches = { synchronized(TestApp.server) { TestApp.server.reports.count { it.startsWith("ad-live:") } } }
        val before = launches()
        TestApp.server.setNewVersion(999999, "9.9.9")
        try {
            val main = launchMain()
            TestApp.await { main.supportFragmentManager.findFragmentByTag("NewVersionDialogFragment") != null }
        } finally {
            TestApp.server.setNewVersion(0, "")
        }
        TestApp.await { !cache.exists() && launches() == before + 1 }
        cache.mkdirs()
        val again = launchMain()
        val end = System.currentTimeMillis() + 1500
        TestApp.await { System.currentTimeMillis() > end }
        assertEquals(before + 1, launches())
        assertTrue(cache.exists())
        assertNull(again.supportFragmentManager.findFragmentByTag("NewVersionDialogFragment"))
    }

    @Test
    fun backTwiceLeaves() {
        val main = launchMain()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun nightModeDimsOpenScreens() {
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 200)
        SPUtil.put_sp_config_mode_night(false)
        val main = launchMain()
        assertEquals(-1f, main.window.attributes.screenBrightness)
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        val night = settings.findViewById<SwitchButton>(R.id.mode_night_sb)
        night.isChecked = true
        TestApp.await { main.window.attributes.screenBrightness > 0 }
        assertEquals(200 / 255f * 0.4f, main.window.attributes.screenBrightness, 0.001f)
        assertEquals(200 / 255f * 0.4f, settings.window.attributes.screenBrightness, 0.001f)
        night.isChecked = false
        TestApp.await { main.window.attributes.screenBrightness < 0 }
    }
}
