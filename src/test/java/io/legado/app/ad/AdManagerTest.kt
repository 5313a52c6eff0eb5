/*
 * Tests AdManager against the local BookServer. Each test fetches the ad config itself with
 * CoreInitUtil.getAd and waits on the main looper until AdManager lists the ads. It then checks
 * the positions, the wait after install and what a banner click starts.
 */
package io.legado.app.ad

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.TestApp
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.CoreInitUtil
import io.legado.app.xnovel.work.modules.ConfigSomeModel
import io.legado.app.xnovel.work.ui.activitys.BookIntroduceActivity
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    // S-1: the start-up request stores the ad config and preloads the in-chapter ad picture
    @Test
    fun startLoadsAndStoresTheConfig() {
        // Resets the stored ad list and the cached picture, so the empty check and the later wait
        // on the picture both depend on this getAd call.
        SPUtil.set_sp_book_ad_list("")
        AdManager.readAdBitmap = null
        assertTrue(AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_QIDONG).isEmpty())
        CoreInitUtil.getAd()
        TestApp.await { AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_QIDONG).isNotEmpty() }
        // In the server's data the banner position holds ads 3 and 4. The first has hrefType 2,
        // the ad the click test below sees open the book detail.
        assertEquals(listOf(3, 4), AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER).map { it.id })
        assertEquals(2, AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER)[0].hrefType)
        assertTrue(AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_NANPIN_LOOK_TOP).isEmpty())
        TestApp.await { AdManager.readAdBitmap != null }
    }

    @Test
    fun adsWaitTheConfiguredDaysAfterInstall() {
        CoreInitUtil.getAd()
        TestApp.await { AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_MY_BOTTOM).isNotEmpty() }
        // One day is 86,400,000 ms. With ad_start_day 3, two days since install is too early and
        // four is late enough.
        val day = 24 * 60 * 60 * 1000L
        try {
            CoreAppConfig.configSomeModel = ConfigSomeModel().apply { ad_start_day = 3 }
            SPUtil.setAppLocalSettingBean("{\"firstInstallTime\":${System.currentTimeMillis() - 2 * day}}")
            assertTrue(AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_MY_BOTTOM).isEmpty())
            SPUtil.setAppLocalSettingBean("{\"firstInstallTime\":${System.currentTimeMillis() - 4 * day}}")
            assertEquals(1, AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_MY_BOTTOM).size)
        } finally {
            // Undoes both overrides even when an assertion fails, so later tests do not inherit
            // them.
            CoreAppConfig.configSomeModel = null
            SPUtil.setAppLocalSettingBean("")
        }
    }

    // S-2, S-3: a banner shows the ads of its position; a click opens the book detail or the URL
    @Test
    fun bannerShowsItsPositionAndClicksFollowHrefType() {
        CoreInitUtil.getAd()
        TestApp.await { AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER).size == 2 }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bannerView = BannerAdView(activity, null)
        activity.setContentView(bannerView)
        val ads = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER)
        bannerView.loadData(ads)
        val adapter = bannerView.banner.adapter as BannerAdView.ImageAdapter
        // Both banner ads were handed in.
        assertEquals(2, adapter.realCount)

        fun click(i: Int): Intent? {
            // The banner's pages begin at startPosition, so adding i selects ad i. false skips the
            // smooth scroll, and the idle lets the pager lay the page out.
            bannerView.banner.setCurrentItem(bannerView.banner.startPosition + i, false)
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2's first child is its RecyclerView, which holds the page view holders.
            val pages = bannerView.banner.viewPager2.getChildAt(0) as RecyclerView
            val holder = pages.findViewHolderForAdapterPosition(bannerView.banner.currentItem) as BannerAdView.ImageAdapter.BannerViewHolder
            // TestApp.tap fails unless the image is actually visible; the intent the click started
            // is then read back.
            TestApp.tap(holder.adView.imageView)
            return nextStarted()
        }
        val detail = click(0)!!
        assertEquals(BookIntroduceActivity::class.java.name, detail.component!!.className)
        // 202 is the book id carried by the first banner ad.
        assertEquals(202, detail.getIntExtra("bookId", 0))
        val web = click(1)!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("${TestApp.server.baseUrl}/share?from=ad", web.dataString)
    }
}
