/*
 * Small View and RadioGroup helpers: visibility shorthands, a time-throttled click listener,
 * keyboard hiding, and mapping between a radio child's index and its id.
 */
package io.legado.app.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Click listener that ignores taps within [time] ms of the last accepted one. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // Each call keeps its own last-accepted time; starting at 0 lets the first tap through.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example with time 600: taps at t and t+500 run block once, and a tap at t+600 runs it
        // again.
        if (now - lastClick >= time) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun RadioGroup.checkByIndex(index: Int) {
    getChildAt(index)?.let { check(it.id) }
}

/** Position of the child with [id], 0 when no child has it. */
fun RadioGroup.getIndexById(id: Int): Int {
    for (i in 0 until childCount) {
        if (getChildAt(i).id == id) return i
    }
    return 0
}
