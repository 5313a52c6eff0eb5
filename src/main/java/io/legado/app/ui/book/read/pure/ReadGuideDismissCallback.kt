/*
 * Implements ReadGuideCallback to receive the reading guide's close event.
 */
package io.legado.app.ui.book.read.pure

import io.legado.app.xnovel.work.ui.impl.ReadGuideCallback

class ReadGuideDismissCallback : ReadGuideCallback {
    override fun onClose() {

    }

}
