/*
 * Keeps one overlay view for the life of the helper and attaches it to root or detaches it on
 * demand. startLoading and stopLoading may be called repeatedly and in any order.
 */
package io.legado.app.xnovel.work.ui.helper

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Covers a page with a spinner while its data loads; the cover also swallows touches. */
class PageLoadStateHelper(private val root: ViewGroup) {

    private val loadingView = FrameLayout(root.context).apply {
        isClickable = true
        addView(ProgressBar(context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun startLoading() {
        // A view can have only one parent, so a second startLoading while the overlay is shown
        // would throw without this check.
        if (loadingView.parent == null) {
            root.addView(loadingView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun stopLoading() {
        root.removeView(loadingView)
    }
}
