/*
 * One method through which an implementer receives the chosen FontInfo.
 */
package io.legado.app.xnovel.work.ui.impl

import io.legado.app.xnovel.work.ui.dialogs.FontInfo

interface FontSelectCallback {
    fun onSelect(fontInfo: FontInfo)
}
