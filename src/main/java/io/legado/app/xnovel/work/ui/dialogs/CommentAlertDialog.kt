/*
 * The layout is inflated into the container, then bound through viewBinding. onStart makes the
 * window translucent. The one button dismisses the dialog, first turning the notice off in SPUtil
 * if the box is checked.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogCommentAlertBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent
import io.legado.app.xnovel.work.utils.SPUtil

/**
 * Comment etiquette notice shown when the comment field gets focus; ticking the box stops it from
 * showing again.
 */
class CommentAlertDialog : BaseDialogFragment() {
    private val binding by viewBinding(DialogCommentAlertBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_comment_alert, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCommentalert.setOnClickListener {
            // If the box is unchecked the setting is left alone, so the notice can show again.
            if (binding.cbCommentalert.isChecked) {
                SPUtil.set_sp_app_comment_alert_enable(false)
            }
            dismiss()
        }
    }

    /**
     * Left empty so the base dialog sets no background color.
     */
    override fun setBackgroundColor(view: View) {
    }
}
