/*
 * Bottom-docked dialog for writing a danmaku comment on the given book and chapter. It adds one to
 * the host's bottomDialog count when its view is created and takes one away on dismiss, and both
 * steps cast the host to ReadBookActivity. Shortly after creation it focuses the input and opens
 * the keyboard. Send passes the text to OkApi.bookTalk_new, and the reply block broadcasts the
 * text on "novelDanmuText", clears the input and closes the dialog.
 */
package io.legado.app.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tamsiree.rxkit.RxKeyboardTool

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadDanmuNovelBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.NovelBook

/**
 * 弹幕输入弹窗
 */
class ReadDanmuDialog(val currentBook: NovelBook, val currentChapter: ChapterItem) : BaseDialogFragment() {
    private val binding by viewBindingFragment(DialogReadDanmuNovelBinding::bind)

    /**
     * Null when the host is some other activity or the fragment is detached.
     */
    val callBack: ReadBookActivity? get() = activity as? ReadBookActivity

    override fun onStart() {
        super.onStart()
        // The dialog window exists once onStart runs, so it is styled here: no dimming, docked at
        // the bottom, full width, height wrapping its content.
        dialog?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawableResource(R.color.background)
            it.decorView.setPadding(0, 0, 0, 0)
            val attr = it.attributes
            attr.dimAmount = 0.0f
            attr.gravity = Gravity.BOTTOM
            it.attributes = attr
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as ReadBookActivity).apply {
            // Balanced by the decrement in onDismiss, so the count stays accurate only if every
            // created view is later dismissed.
            bottomDialog += 1
        }
        return inflater.inflate(R.layout.dialog_read_danmu_novel, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {
            // 稍作延迟再弹出软键盘，等待输入框就绪
            dmEdit.postDelayed({
                // Skipped if the fragment detached during the 250 ms delay, because activity is
                // then null.
                val ctx = activity?.baseContext ?: return@postDelayed
                binding.dmEdit.requestFocus()
                RxKeyboardTool.showSoftInput(ctx, binding.dmEdit)
            }, 250)

            dmSend.setOnClickListener {
                val dmmsg = binding.dmEdit.text.toString()
                // Only a zero-length text is rejected; a text made only of spaces is still sent.
                if (dmmsg.isEmpty()) {
                    CompatUtil.showToastNative("评论不能为空")
                    return@setOnClickListener
                }
                // The trailing block handles the reply; it shows the success toast, so the steps
                // below run only after the comment was accepted.
                OkApi.bookTalk_new(
                    currentBook.id, currentChapter.id, dmmsg, 0, owner
                ) {
                    CompatUtil.showToastNative("评论成功")
                    RxKeyboardTool.hideKeyboard(binding.dmEdit)
                    // The text is broadcast before setText("") runs; swapping these two lines
                    // would post an empty string.
                    LiveEventBus.get<String>("novelDanmuText").post(binding.dmEdit.text.toString())
                    binding.dmEdit.setText("")
                    this@ReadDanmuDialog.dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the reading configuration each time the dialog closes.
        ReadBookConfig.save()
        (activity as ReadBookActivity).run {
            bottomDialog--
        }
    }

    /**
     * Left empty, so no background is applied to the view; the window background comes from
     * onStart.
     */
    override fun setBackgroundColor(view: View) {
    }
}
