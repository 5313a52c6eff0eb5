/*
 * Abstract base for read-style dialogs that also receive font-selection callbacks.
 */
package io.legado.app.ui.book.read.config

import io.legado.app.base.BaseDialogFragment
import io.legado.app.ui.widget.font.FontSelectDialog

abstract class ReadStyleBaseDialog : BaseDialogFragment(), FontSelectDialog.CallBack
