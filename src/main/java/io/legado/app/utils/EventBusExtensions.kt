/*
 * Subscribes activities and fragments to LiveEventBus channels by tag. Observers are bound to the
 * screen's lifecycle, so they stop on destroy without manual removal.
 */
package io.legado.app.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus

/** Receives the events posted under [tag] while this screen is active. */
fun <EVENT> AppCompatActivity.observeEvent(
    tag: String,
    observer: (EVENT) -> Unit
) {
    LiveEventBus.get<EVENT>(tag).observe(this) { observer(it) }
}

/** As [observeEvent], and also receives the last event posted before observing. */
fun <EVENT> AppCompatActivity.observeEventSticky(
    tag: String,
    observer: (EVENT) -> Unit
) {
    LiveEventBus.get<EVENT>(tag).observeSticky(this) { observer(it) }
}

fun <EVENT> Fragment.observeEvent(
    tag: String,
    observer: (EVENT) -> Unit
) {
    // Here the fragment itself is the lifecycle owner, not its view lifecycle.
    LiveEventBus.get<EVENT>(tag).observe(this) { observer(it) }
}
