/*
 * Shows a dialog for one book with its cover, name, author and category, and offers share,
 * feedback, cancel and book-detail actions, all colored from the current reading menu style. The
 * book arrives as a JSON string under the "book_json" argument and is parsed with Gson in
 * onCreate. onFragmentCreated then calls initView to bind the parsed book to the views. Taps are
 * reported to the host through CallBack, so setCallBack must be called before the user can tap.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.NvDialogReadIntroduceBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.utils.safetyParseColor
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent
import io.legado.app.xnovel.work.utils.GotoUtil

class ReadTopShareDialog : BaseDialogFragment() {
    private val binding by viewBindingFragment(NvDialogReadIntroduceBinding::bind)
    /**
     * Parsed from book_json in onCreate; it stays null when the JSON is empty, and initView then
     * returns before binding anything.
     */
    var novelBook:NovelBook?=null
    var book_json = ""
    var mCallBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    override fun onStart() {
        super.onStart()
        // Window styling happens in onStart, once the dialog's window exists; the BottomToTopAnim
        // style is passed to setDialogFragmentTransparent.
        dialog.setDialogFragmentTransparent(R.style.BottomToTopAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the dialog dismisses itself at once; with arguments but no "book_json"
        // key, the current empty string is kept as the fallback.
        arguments?.let {
            book_json = it.getString("book_json",book_json)
            novelBook = Gson().fromJson(book_json,NovelBook::class.java)
        } ?: dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.nv_dialog_read_introduce, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Every way of closing (outside tap, cancel, share, feedback, detail) passes through here, so
     * dismissAction fires once per dismissal, after shareAction or feedBackAction when those were
     * tapped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mCallBack?.let {
            it.dismissAction()
        }
        super.onDismiss(dialog)
    }

    private fun initView() {
        val bind = binding
        // Colors come from the active reading config's menu style, so the dialog follows the
        // reader theme: color9 for text and icon tint, color1 for the content background, color6
        // for the divider and icon backgrounds.
        val textColor = ReadBookConfig.durConfig.menuStyleColor9.safetyParseColor()
        val bgColor = ReadBookConfig.durConfig.menuStyleColor1.safetyParseColor()
        val subColor = ReadBookConfig.durConfig.menuStyleColor6.safetyParseColor()
        // Returning here leaves every view unbound, including the root tap that closes the dialog.
        val bean = novelBook?:return
        bind.root.setOnClickListener {
            dismiss()
        }
        bind.layoutContent.setBackgroundColor(bgColor)
        bind.novelBottommenuSetting.setOnClickListener {
            // The dialog is closed before the introduce screen opens for bean.id, and that close
            // also reaches dismissAction through onDismiss.
            this.dismiss()
            GotoUtil.startBookIntroduceActivity(bean.id)
        }
        bind.tvTitle.run {
            this.setTextColor(textColor)
            text = novelBook?.name
        }
        bind.tvAuthor.run {
            this.setTextColor(textColor)
            text = novelBook?.author
        }
        bind.tvTip.run {
            this.setTextColor(textColor)
            text = novelBook?.category
        }
        bind.tvShare.setTextColor(textColor)
        bind.tvFeedback.setTextColor(textColor)
        bind.tvCancel.setTextColor(textColor)

        bind.viewDiv.setBackgroundColor(subColor)

        bind.ivShare.run {
            imageTintList = ColorStateList.valueOf(textColor)
            backgroundTintList = ColorStateList.valueOf(subColor)
        }
        bind.ivFeedback.run {
            imageTintList = ColorStateList.valueOf(textColor)
            backgroundTintList = ColorStateList.valueOf(subColor)
        }

        bean.icon.let {
            GlideImageLoader.load(it,bind.ivPic)
        }

        // The callback runs before dismiss, so shareAction is delivered ahead of dismissAction.
        bind.llShare.setOnClickListener {
            mCallBack?.shareAction()
            this.dismiss()
        }
        bind.llFeedback.setOnClickListener {
            mCallBack?.feedBackAction()
            this.dismiss()
        }
        bind.tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Hooks for the host: dismissAction runs on every close through onDismiss, while shareAction
     * and feedBackAction run only from their own rows.
     */
    interface CallBack {
        fun shareAction()
        fun feedBackAction()
        fun dismissAction()
    }
}
