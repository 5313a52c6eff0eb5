/*
 * Shows a fixed tip about signing in on the seventh day, colors part of the message and offers
 * close and share buttons. Each button dismisses the dialog first and then reports the choice
 * through the optional TipCallback: onCancel for close and onShare for share. With a null
 * callback, both buttons only close the dialog.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogSignin7dayTipBinding
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.work.ui.impl.TipCallback
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class SignIn7DayTipDialog(var callback: TipCallback? = null): BaseDialogFragment() {
    private val binding by viewBindingFragment(DialogSignin7dayTipBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_signin_7day_tip, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
        val text = "第7天签到需要先分享哦"
        val builder = SpannableString(text)
        // Colors the characters at indices 1 and 2 with color_FF8956, because end index 3 is
        // exclusive; EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
        // edges.
        builder.setSpan(context?.let { ForegroundColorSpan(it.getCompatColor(R.color.color_FF8956)) }, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvText.setText(builder, TextView.BufferType.SPANNABLE)

        binding.tvShare.setOnClickListener {
            dismiss()
            callback?.onShare()
        }
    }

    /**
     * Overridden with an empty body and no super call, so the base class's background coloring
     * does not run for this dialog.
     */
    override fun setBackgroundColor(view: View) {

    }
}
