/*
 * Shows a full-screen consent prompt whose links and buttons are routed to the VivoCheckCallback
 * passed in the constructor. Agreeing goes through only when the checkbox is ticked; otherwise a
 * toast asks the user to tick it, and the dialog stays open.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvVivoCheckDialogBinding
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.ui.impl.VivoCheckCallback

/**
 * vivo 用户协议确认弹窗
 */
@SuppressLint("SetTextI18n")
class VivoCheckDialog(var callbacks: VivoCheckCallback) : BaseDialogFragment() {
    private val binding by viewBinding(NvVivoCheckDialogBinding::bind)

    override fun onStart() {
        super.onStart()
        // The window is made transparent and full-screen, and onFragmentCreated then paints the
        // root view translucent, so the dimmed backdrop comes from the layout rather than the
        // window.
        dialog?.window?.let {
            // 使背景全透明
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.nv_vivo_check_dialog, container)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(getCompatColor(R.color.translucent))
        initViewEvent()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewEvent() { // 用户协议
        // These link and cancel handlers do not dismiss the dialog themselves.
        binding.tvUserAgreement.setOnClickListener { callbacks.onUserAgreementClick() }
        // 隐私政策
        binding.tvUserPrivacyPolicy.setOnClickListener { callbacks.onPrivacyPolicyClick() }
        // 暂不使用
        binding.tvCancel.setOnClickListener { callbacks.onCancelClick() }
        // 同意使用
        binding.tvAgree.setOnClickListener {
            if (binding.cbAgree.isChecked) {
                // Dismisses before notifying, so onAgreeClick runs after the dismissal has been
                // requested.
                dismiss()
                callbacks.onAgreeClick()
            } else CompatUtil.showToast("需勾选同意用户协议与隐私政策")
        }
    }
}
