/*
 * Lets the reader type a danmu comment on the current chapter and post it. The dialog is full
 * screen and translucent. Shortly after it opens, it focuses the input and raises the keyboard.
 * Focusing the input shows CommentAlertDialog when App.commentAlertEnable is set. Sending rejects
 * empty text, puts the hosting PureReadBookActivity into its loading state and posts through
 * OkApi.bookTalk_new. The callback ends the loading state, hides the keyboard, pushes the text
 * onto danmuView, clears the field and dismisses. Dismissal runs dismissAction before the base
 * handling.
 */
package io.legado.app.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tamsiree.rxkit.RxKeyboardTool

import io.legado.app.App
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogReadDanmuNovelBinding
import io.legado.app.ui.book.read.pure.PureDanmuView
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.dialogs.CommentAlertDialog
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * bookId and chapterId go through toString().toInt() when sending, so their string forms must be
 * integers, or toInt throws NumberFormatException.
 */
class ReadSendDanmuDialog(
    var bookId:Any,
    var chapterId:Any,
    var danmuView: PureDanmuView,
    var dismissAction: IAction = IAction {  }
) : BaseDialogFragment() {

    private val binding by viewBindingFragment(DialogReadDanmuNovelBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()   //fullscreen 沉浸式背景
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen);
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_read_danmu_novel, container)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        dismissAction.run()
        super.onDismiss(dialog)
    }

    private fun initView() {

        /**点空白处关闭弹窗*/
        binding.root.setOnClickListener { dismiss() }
        /**打开软键盘*/
        binding.dmEdit.postDelayed({
            // Nothing to focus once the dialog has closed before the delay ran out.
            val activity = activity ?: return@postDelayed
            if (view == null) return@postDelayed
            binding.dmEdit.requestFocus()
            RxKeyboardTool.showSoftInput(activity.baseContext, binding.dmEdit)
        }, 250)

        /**聚焦弹出的评论提示*/
        binding.dmEdit.setOnFocusChangeListener {_, hasFocus ->
            if (hasFocus && App.commentAlertEnable) {
                // The alert is shown through childFragmentManager, which ties it to this dialog.
                // It appears again every time the field regains focus while the flag is on.
                val commentDialog = CommentAlertDialog()
                commentDialog.show(childFragmentManager, "CommentAlertDialog")
            }
        }

        /**发送按钮点击事件*/
        binding.dmSend.setOnClickListener {
            val commentContent = binding.dmEdit.text.toString()
            // The text is never null here, so only an empty string is blocked; whitespace-only
            // text is still sent.
            if (commentContent.isNullOrEmpty()) {
                CompatUtil.showToastNative("评论不能为空")
                return@setOnClickListener
            }

            // This cast requires the dialog to be hosted by PureReadBookActivity; any other host
            // throws ClassCastException on send.
            val readBookActivity = context as PureReadBookActivity
            readBookActivity.showLoading()

            OkApi.bookTalk_new(
                this.bookId.toString().toInt(),              //书籍id
                this.chapterId.toString().toInt(),           //当前章节id
                commentContent,                         //评论内容
                0,
                this.owner
            ) {
                readBookActivity.dismissLoading()                        //加载界面
                CompatUtil.showToastNative("评论成功")

                RxKeyboardTool.hideKeyboard(binding.dmEdit)              //关闭软键盘
                // The captured commentContent is sent rather than the field text, so clearing the
                // field on the next line does not affect the danmu.
                danmuView.sendText(commentContent)                       //发送弹幕
                binding.dmEdit.setText("")                               //输入框清空
                dismiss()
            }
        }
    }
}
