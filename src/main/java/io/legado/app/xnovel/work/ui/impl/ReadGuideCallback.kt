/*
 * A single required onClose notification, with no arguments and no default body.
 */
package io.legado.app.xnovel.work.ui.impl

interface ReadGuideCallback {
    fun onClose()
}
