package io.legado.app.xnovel.work

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import io.legado.app.R
import io.legado.app.TestApp
import io.legado.app.xnovel.work.ui.activitys.CommonWebActivity
import io.legado.app.xnovel.work.utils.MySPUtils
import io.legado.app.xnovel.work.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** the terms gate on first start. */
@RunWith(RobolectricTestRunner::class)
class TermsDialogTest {
    // the stored choice outlives one test in this JVM: start each from a first launch
    private val activity by lazy {
        MySPUtils.getInstance().put("sp_terms_check", false)
        Robolectric.buildActivity(NovelWelcomeActivity::class.java).setup().get()
    }

    private fun dialog(): View {
        TestApp.await { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val f = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        return f.requireDialog().window!!.decorView
    }

    @Test
    fun linksOpenTheirPagesAndCancelCloses() {
        val root = dialog()
        TestApp.tap(root.findViewById<View>(R.id.tv_user_agreement))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://docs.example/user_agreement.html", web.getStringExtra("url"))
        TestApp.tap(root.findViewById<View>(R.id.tv_cancel))
        assertTrue(activity.isFinishing)
        assertFalse(SPUtil.get_terms_check())
    }

    @Test
    fun agreeNeedsTheTickThenStoresItAndGoesOn() {
        val root = dialog()
        TestApp.tap(root.findViewById<View>(R.id.tv_agree))
        assertFalse(SPUtil.get_terms_check())
        root.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        TestApp.tap(root.findViewById<View>(R.id.tv_agree))
        assertTrue(SPUtil.get_terms_check())
        assertEquals(NovelMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aChannelThatAlwaysAsksGoesOnOnceAgreed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "vivo1")
        val root = dialog()
        root.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        TestApp.tap(root.findViewById<View>(R.id.tv_agree))
        assertEquals(NovelMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
