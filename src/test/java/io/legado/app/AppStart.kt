/*
 * Walks the app's first run by hand. Robolectric records started activities instead of launching
 * them, so the test builds each recorded intent's activity itself and moves on to it. Every screen
 * goes through Screens.save, and on the last activity each tab is clicked and captured.
 */
package io.legado.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import io.legado.app.xnovel.work.NovelWelcomeActivity
import io.legado.app.xnovel.work.ui.fragments.clickTab
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (`mvn -B test -Dtest=AppStart`): launches the launcher activity as Android
 * would, agrees to the terms, follows each started activity, and saves a PNG and the visible texts
 * of every screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(NovelWelcomeActivity::class.java).setup().get()
        // Waits until the terms dialog is attached or the welcome screen has started its next
        // activity, whichever comes first.
        TestApp.await { terms(activity) != null || shadowOf(activity).peekNextStartedActivity() != null }
        Screens.save("1-splash", activity.window.decorView)
        // No dialog means the welcome screen went straight on, so the terms step is skipped.
        terms(activity)?.let { dialog ->
            val root = dialog.requireDialog().window!!.decorView
            Screens.save("2-terms", root)
            // The box is set directly, then agree is tapped through TestApp.tap, which fails the
            // test if the button cannot be seen.
            root.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked = true
            TestApp.tap(root.findViewById<View>(R.id.tv_agree))
        }
        var step = 3
        while (true) {
            // nextStartedActivity removes the intent it returns, unlike peekNextStartedActivity,
            // so each intent is followed once. The loop ends when the newest activity started
            // nothing; screens are numbered 3, 4 and on.
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = launch(next)
            settle()
            Screens.save("${step++}-${activity.javaClass.simpleName}", activity.window.decorView)
        }
        val tabs = activity.findViewById<CommonTabLayout>(R.id.tablayout) ?: return
        for (i in 0 until tabs.tabCount) {
            clickTab(tabs, i)
            settle()
            Screens.save("${step++}-tab-${tabs.getTitleView(i).text}", activity.window.decorView)
        }
    }

    /** Lets the screen take the server's replies: runs the main looper for a while. */
    private fun settle(ms: Long = 3000) {
        // Unlike TestApp.settle, this waits a fixed time, whatever requests are still open.
        val end = System.currentTimeMillis() + ms
        TestApp.await { System.currentTimeMillis() > end }
    }

    /**
     * The activity must be a FragmentActivity; the first DialogFragment found is taken as the
     * terms dialog.
     */
    private fun terms(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

/** Saves what a screen shows: a PNG of the view and the texts a person can see on it. */
object Screens {
    private val dir = File("target/screens").apply { mkdirs() }

    fun save(name: String, root: View): String {
        // createBitmap rejects a size of 0, so a view not yet laid out still gives a 1x1 image.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
        println("== $name ==\n" + texts.joinToString(" | "))
        return texts.joinToString("\n")
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A hidden or fully clipped view ends the walk for its whole subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
