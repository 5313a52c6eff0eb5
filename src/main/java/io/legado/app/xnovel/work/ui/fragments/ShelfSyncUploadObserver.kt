/*
 * Ignores the Boolean it is given; every call runs SyncManager.syncWithUpload(null).
 */
package io.legado.app.xnovel.work.ui.fragments

import io.legado.app.xnovel.work.sync.SyncManager

internal object ShelfSyncUploadObserver : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        SyncManager.syncWithUpload(null)
    }
}
