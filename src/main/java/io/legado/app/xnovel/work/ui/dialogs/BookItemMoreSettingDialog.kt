/*
 * Shows a menu for one bookshelf item, with its cover, name and latest title, and buttons that
 * report the chosen action back to the caller. The caller must call init with the book and a
 * consumer before the view is built; otherwise onFragmentCreated returns early and no button
 * works. Each action button hands the consumer a pair of an event code from the companion object
 * and the book, then dismisses. For local-file books, comment, download, share and clear show a
 * toast instead of reporting.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogBookitemmoresettingBinding
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

/**
 * 功能：书架item更多设置
 */
class BookItemMoreSettingDialog : BaseDialogFragment() {

    // region view相关
    private val binding by viewBindingFragment(DialogBookitemmoresettingBinding::bind)
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the translucent window is set each time the dialog is shown.
        setDialogFragmentTranslucent(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_bookitemmoresetting, container)
    }

    // 不设置背景色
    override fun setBackgroundColor(view: View) {
    }
    // endregion

    // region 业务逻辑
    var bean: SJBeanDefault? = null
    var action: Consumer<Pair<String, SJBeanDefault>>? = null
    /**
     * Must be called before the fragment's view is created, because onFragmentCreated reads both
     * fields only once. They are held only in this instance and are not put in the arguments.
     */
    fun init(bean: SJBeanDefault, action: Consumer<Pair<String, SJBeanDefault>>) {
        this.bean = bean
        this.action = action
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // With either field missing, the view keeps its layout defaults and no click listener is
        // attached.
        if (bean == null || action == null) {
            return
        }
        GlideImageLoader.load(bean!!.book_info.icon, binding.image)
        binding.title.text = bean!!.book_info.name
        binding.subTitle.text = bean!!.book_info.new_title
        // Dismisses first, then opens the introduction screen with the book's id under the key
        // "bookId".
        binding.info.setOnClickListener { _ ->
            dismiss()
            val bundle = Bundle()
            bundle.putInt("bookId", bean!!.book_info.id)
            ARouterUtil.startActivity(
                "/activity/BookIntroduceActivity",
                bundle
            )
        }
        // The label follows the current pin state, so the same top button either pins or unpins.
        if (bean!!.is_top()) {
            binding.tvTop.text = "取消置顶"
        } else {
            binding.tvTop.text = "置顶"
        }

        // Tapping anywhere on the root closes the menu without reporting an event.
        binding.root.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener { dismiss() }
        binding.ibTop.setOnClickListener {
            action!!.accept(SHUJIA_MENU_EVENT_TOP to bean!!)
            dismiss()
        }
        binding.ibMark.setOnClickListener {
            action!!.accept(SHUJIA_MENU_EVENT_MARK to bean!!)
            dismiss()
        }
        binding.ibComment.setOnClickListener {
            // Local books cannot use this feature: the consumer is skipped, but the dialog still
            // closes.
            if (bean!!.book_info.is_local_file) {
                CompatUtil.toastLocalBookFeatureBlock(requireContext())
            } else {
                action!!.accept(SHUJIA_MENU_EVENT_COMMENT to bean!!)
            }
            dismiss()
        }
        binding.ibDownload.setOnClickListener {
            if (bean!!.book_info.is_local_file) {
                CompatUtil.toastLocalBookFeatureBlock(requireContext())
            } else {
                action!!.accept(SHUJIA_MENU_EVENT_DOWNLOAD to bean!!)
            }
            dismiss()
        }
        binding.ibShare.setOnClickListener {
            if (bean!!.book_info.is_local_file) {
                CompatUtil.toastLocalBookFeatureBlock(requireContext())
            } else {
                action!!.accept(SHUJIA_MENU_EVENT_SHARE to bean!!)
            }
            dismiss()
        }
        binding.ibClear.setOnClickListener {
            if (bean!!.book_info.is_local_file) {
                CompatUtil.toastLocalBookFeatureBlock(requireContext())
            } else {
                action!!.accept(SHUJIA_MENU_EVENT_CLEAR to bean!!)
            }
            dismiss()
        }
        binding.ibDelete.setOnClickListener {
            action!!.accept(SHUJIA_MENU_EVENT_DELETE to bean!!)
            dismiss()
        }
        binding.ibMove.setOnClickListener {
            action!!.accept(SHUJIA_MENU_EVENT_MOVE to bean!!)
            dismiss()
        }
    }

    /**
     * The consumer tells actions apart by these string codes, from "1" for pin to "8" for move, so
     * each value must stay unique.
     */
    companion object {
        const val SHUJIA_MENU_EVENT_TOP = "1"
        const val SHUJIA_MENU_EVENT_MARK = "2"
        const val SHUJIA_MENU_EVENT_COMMENT = "3"
        const val SHUJIA_MENU_EVENT_DOWNLOAD = "4"
        const val SHUJIA_MENU_EVENT_SHARE = "5"
        const val SHUJIA_MENU_EVENT_CLEAR = "6"
        const val SHUJIA_MENU_EVENT_DELETE = "7"
        const val SHUJIA_MENU_EVENT_MOVE = "8"
    }
    // endregion
}
