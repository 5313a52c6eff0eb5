package io.legado.app

import org.robolectric.RuntimeEnvironment
import io.legado.app.ad.AdManager
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the manifest's App runs the start-up chain, which loads config, system info and ads. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    @Test
    fun startupLoadsConfigAndAds() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TestApp)
        TestApp.await { CoreAppConfig.configSomeModel != null && CoreAppConfig.indexSystemModel != null }
        TestApp.await { AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_QIDONG).isNotEmpty() }
        assertEquals(TestApp.server.baseUrl, SPUtil.get_sp_config_http_host())
        assertTrue(SPUtil.getAppLocalSettingBean().firstInstallTime > 0)
    }
}
