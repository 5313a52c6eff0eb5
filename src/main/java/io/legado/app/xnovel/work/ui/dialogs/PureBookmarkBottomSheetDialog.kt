/*
 * Slides up in a transparent window. Tapping the backdrop or cancel only closes it. Edit and
 * delete close it, then call the callback.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogPurebookmarkBottomsheetBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.impl.PureBookmarkBottomSheetCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

/** Edit / delete / cancel sheet for one bookmark; each choice closes the sheet. */
class PureBookmarkBottomSheetDialog(
    private val callback: PureBookmarkBottomSheetCallback
) : BaseDialogFragment() {
    private val binding by viewBinding(DialogPurebookmarkBottomsheetBinding::bind)

    /**
     * Empty so the base class sets no background color.
     */
    override fun setBackgroundColor(view: View) {
    }

    override fun onStart() {
        super.onStart()
        // Unlike the other dialogs here, which are translucent, this window is made transparent
        // and is given the BottomToTopAnim style.
        dialog.setDialogFragmentTransparent(R.style.BottomToTopAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_purebookmark_bottomsheet, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            rlBg.setOnClickListener { dismiss() }
            tvCancel.setOnClickListener { dismiss() }
            tvEdit.setOnClickListener {
                // dismiss is called before the callback, for both edit and delete.
                dismiss()
                callback.onEdit()
            }
            tvDelete.setOnClickListener {
                dismiss()
                callback.onDelete()
            }
        }
    }
}
