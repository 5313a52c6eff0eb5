/*
 * Task counts down by reposting itself to the view's queue once a second. The text the view held
 * before start is put back when the count ends.
 */
package io.legado.app.xnovel.work.ui.wigets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** "Get code" button: task.start() disables it and counts 60 s down in its text, task.stop() resets it. */
class TimingTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    val task = Task()

    inner class Task : Runnable {
        private var seconds = 0
        private var idleText: CharSequence = ""

        fun start() {
            idleText = text
            seconds = 60
            isEnabled = false
            run()
        }

        fun stop() {
            removeCallbacks(this)
            if (seconds > 0) {
                seconds = 0
                text = idleText
                isEnabled = true
            }
        }

        // Starting from 60, the ticks show 60s down to 1s, and the tick after 1s restores the
        // text, about 60 s after start.
        override fun run() {
            if (seconds <= 0) {
                text = idleText
                isEnabled = true
                return
            }
            text = "${seconds}s"
            seconds--
            postDelayed(this, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops any pending tick once the view leaves its window.
        removeCallbacks(task)
        super.onDetachedFromWindow()
    }
}
