/*
 * Shows a translucent reload prompt. Tapping the button disables it, shows a reloading label and
 * passes the dialog to the caller's callback. The callback can later call resetView to undo both
 * changes, for example when the reload fails.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadReloadBinding
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class ReadReloadDialog(
    private val onClickReload: (ReadReloadDialog) -> Unit,
) : BaseDialogFragment() {
    private val binding by viewBinding(DialogReadReloadBinding::bind)

    //不设置背景色
    override fun setBackgroundColor(view: View) {
    }

    override fun onStart() {
        super.onStart()
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_read_reload, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.apply {
            btnReload.setOnClickListener {
                // Disabling the button blocks repeat taps, so the callback runs at most once until
                // resetView re-enables it.
                it.isEnabled = false
                tvReloading.visibility = View.VISIBLE
                // The dialog itself is passed so the callback can reset or dismiss it without
                // keeping its own reference.
                onClickReload(this@ReadReloadDialog)
            }
        }
    }

    //恢复按钮
    fun resetView() {
        // Undoes both changes from the click. This reads the binding, so it needs the view to
        // exist.
        binding.tvReloading.visibility = View.GONE
        binding.btnReload.isEnabled = true
    }
}
