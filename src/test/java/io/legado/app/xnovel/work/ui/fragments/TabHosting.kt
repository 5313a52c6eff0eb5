package io.legado.app.xnovel.work.ui.fragments

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts the tabs as the main screen does: a fragment in an AppCompat activity (its inflater makes the AppCompat views the cells cast to). */
fun <F : Fragment> host(f: F, visible: Boolean = true): F {
    val c = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume()
    if (visible) c.visible()
    c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    return f
}

fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

fun clickTab(tabs: CommonTabLayout, i: Int) {
    var v: View = tabs.getTitleView(i)
    while ((v.parent as View).parent !== tabs) v = v.parent as View
    v.performClick()
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
