/*
 * Two required no-argument notifications, onCancel and onShare, with no default bodies.
 */
package io.legado.app.xnovel.work.ui.impl

interface TipCallback {
    fun onCancel()
    fun onShare()
}
