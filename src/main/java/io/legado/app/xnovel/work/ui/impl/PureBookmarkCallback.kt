/*
 * Callers invoke onConfirmBookmark, which by default forwards to onConfirm, whose default does
 * nothing.
 */
package io.legado.app.xnovel.work.ui.impl

/** Receives the text of a confirmed bookmark; implementers override either member. */
interface PureBookmarkCallback {
    fun onConfirmBookmark(content: String) = onConfirm(content)
    fun onConfirm(content: String) {}
}
