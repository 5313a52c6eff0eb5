/*
 * Shows a full-screen reading guide with a transparent window and reports its closing through
 * ReadGuideCallback. onCreate sets the full-screen theme, onCreateView sets light bar icons and
 * inflates the layout, and onStart makes the window transparent. onFragmentCreated gives the root
 * view the translucent colour resource and wires the close control.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadReadguideBinding
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.work.ui.impl.ReadGuideCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

class ReadGuideDialog(var callbacks: ReadGuideCallback) : BaseDialogFragment() {
    private val binding by viewBinding(NvDialogReadReadguideBinding::bind)

    override fun onStart() {
        super.onStart()
        setDialogFragmentTransparent(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // If the dialog or its window is null, the bar styling is skipped and the layout is still
        // inflated.
        dialog?.run {
            window?.run {
                ImmersionBar.with(this@ReadGuideDialog)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init()
            }
        }

        return inflater.inflate(R.layout.nv_dialog_read_readguide, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // The background comes from a fixed colour resource, not from the reading config.
        view.run { setBackgroundColor(getCompatColor(R.color.translucent)) }
        initViewEvent()
    }

    private fun initViewEvent() {
        binding.run {

            rlReadguideClose.setOnClickListener {
                // Plain dismiss commits its transaction normally, so it throws if the host's state
                // has already been saved. onClose runs after the dismiss request.
                dismiss()
                callbacks.onClose()
            }
        }
    }
}
