/*
 * onDelete is required; onEdit defaults to doing nothing, so overriding it is optional.
 */
package io.legado.app.xnovel.work.ui.impl

interface PureBookmarkBottomSheetCallback {
    fun onEdit() {}
    fun onDelete()
}
