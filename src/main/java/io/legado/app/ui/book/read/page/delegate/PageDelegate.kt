/*
 * Turns touch gestures and key presses into page moves on a ReadView. Each touch sequence records
 * its down point and last y. A move beyond the touch slop marks the sequence as a drag. An up
 * without a drag is a tap, which opens the menu or turns a page by screen zone; an up after a
 * horizontal drag turns a page outside scroll mode. Taps and keys go through keyTurnPage, which
 * scrolls curPage in scroll mode and calls fillPage otherwise.
 */
package io.legado.app.ui.book.read.page.delegate

import android.view.MotionEvent
import android.view.ViewConfiguration
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.book.read.page.entities.PageDirection
import kotlin.math.abs

/**
 * Turns the read view's pages on taps, horizontal swipes and keys; in scroll mode a drag moves the
 * text. A tap in the middle of the screen opens the menu.
 */
class PageDelegate(private val readView: ReadView) {
    /** Set to skip the next key turn. */
    var isCancel = false
    private val slop = ViewConfiguration.get(readView.context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var lastY = 0f
    private var moved = false

    fun keyTurnPage(direction: PageDirection) {
        // isCancel swallows exactly one turn, including one coming from a tap, and then clears
        // itself.
        if (isCancel) {
            isCancel = false
            return
        }
        if (direction == PageDirection.NONE) return
        if (readView.isScroll) {
            // Scrolls by 80% of the view height, e.g. 1600 px on a 2000 px view. NEXT passes a
            // negative delta.
            val step = (readView.height * 0.8f).toInt()
            readView.curPage.scroll(if (direction == PageDirection.NEXT) -step else step)
        } else {
            readView.fillPage(direction)
        }
    }

    fun onTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                lastY = event.y
                moved = false
                readView.callBack.screenOffTimerStart()
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - startX) > slop || abs(event.y - startY) > slop) moved = true
                if (readView.isScroll && moved && !readView.callBack.isAutoPage) {
                    readView.curPage.scroll((event.y - lastY).toInt())
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    onTap(event.x, event.y)
                } else if (!readView.isScroll) {
                    val dx = event.x - startX
                    // A leftward swipe (dx below zero) goes to the next page. A drag whose dx
                    // stays within the slop turns nothing.
                    if (abs(dx) > slop) readView.fillPage(if (dx < 0) PageDirection.NEXT else PageDirection.PREV)
                }
            }
        }
        return true
    }

    private fun onTap(x: Float, y: Float) {
        val w = readView.width
        val h = readView.height
        val inMiddle = x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f
        if (inMiddle || readView.callBack.isAutoPage) {
            readView.callBack.showActionMenu()
            return
        }
        // The left third, or the top third of the middle column, turns back unless clickNextPage
        // sends every side tap forward. For example, on a 900×1800 view a tap at (400, 300) goes
        // back.
        val prev = !ReadBookConfig.clickNextPage && (x < w / 3f || (x < w * 2 / 3f && y < h / 3f))
        keyTurnPage(if (prev) PageDirection.PREV else PageDirection.NEXT)
    }
}
