package io.legado.app.xnovel.work.ui.impl

interface PureBookmarkCallback {
    fun onConfirmBookmark(content: String)
}
