/*
 * Shows a list of alternative sources for the book being read, sliding up from the bottom. On
 * creation it shows a loading view, requests the book's source list from OkApi, and records the
 * chapter's current source tag. It then fills the adapter, which highlights the source currently
 * in use. Choosing an item either just closes the dialog or passes the item to one of two
 * replacement callbacks before closing. Every close runs dismissAction.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogSwitchsourceBinding
import io.legado.app.ui.book.read.pure.PureReadBookContext
import io.legado.app.utils.gone
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.ifuntions.IAction
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.fuckdata.BookSourceItem
import io.legado.app.xnovel.work.fuckdata.BookSourceModel
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTransparent

/**
 * 切换书源
 */
class SwitchSourceDialog(
    var pbkContext: PureReadBookContext,
    var dismissAction: IAction,
    var replaceServerChapterCallback: Consumer<BookSourceItem>,
    var replaceJsoupChapterCallback: Consumer<BookSourceItem>
) : BaseDialogFragment() {

    private val binding by viewBinding(DialogSwitchsourceBinding::bind)
    /**
     * Set only when the source list arrives. While it is null, no row matches, so every row stays
     * white.
     */
    private var currentChapterItem: ChapterItem? = null
    private val switchSourceChapterSiteAdapter = SwitchSourceSiteAdapter(arrayListOf())

    override fun setBackgroundColor(view: View) {
        //禁止父类设置背景
    }

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTransparent(R.style.BottomToTopAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_switchsource, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction.run()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // A tap anywhere on the root outside an item closes the dialog without switching.
            root.setOnClickListener {
                dismiss()
            }
            recyclerview.adapter = switchSourceChapterSiteAdapter
            // Position indexes adapter.data, which replaceData filled from the server response.
            switchSourceChapterSiteAdapter.setOnItemClickListener { adapter, _, position ->
                onItemClick(adapter.data[position] as BookSourceItem)
            }
        }
        getSourceSiteList()
    }

    private fun onItemClick(item: BookSourceItem) {
        val sourceId: Int = item.source_id
        val tag = pbkContext.bookChapter?.tagBookChapter
        //当前正在使用这个源
        if (tag != null && sourceId == tag.source) {
            dismiss()
            return
        }

        //主力源||内部书籍 使用主力源流程
        if (item.source_id == LoadManager.MAIN_SOURCE || item.internal_book_id > 0) {
            replaceServerChapterCallback.accept(item)
        } else {//多源用本机去取
            replaceJsoupChapterCallback.accept(item)
        }

        // Called after the callback, so dismissAction runs only once the replacement has been
        // requested.
        dismiss()
    }

    //获取章节多源列表
    private fun getSourceSiteList() {
        binding.visibleLoading.visible()
        // bookId is turned into an Int through its string form. The loading view is hidden only
        // when the response is handled without error.
        OkApi.book_source(pbkContext.bookId.toString().toInt(), owner) { it: BookSourceModel ->
            try {
                // This is set before replaceData so that convert already sees the current source
                // when rows are drawn.
                currentChapterItem = pbkContext.bookChapter?.tagBookChapter
                switchSourceChapterSiteAdapter.replaceData(it.list)
                binding.visibleLoading.gone()
            } catch (e: Throwable) {
                // On failure the error is logged and the loading view stays visible.
                LoggerUtil.onKotlinFailure(e)
            }
        }
    }

    inner class SwitchSourceSiteAdapter(list: List<BookSourceItem>) :
        BaseQuickAdapter<BookSourceItem, BaseViewHolder>(R.layout.nv_aditem_read_switchsource, list) {
        override fun convert(helper: BaseViewHolder, item: BookSourceItem) {
            helper.setText(R.id.text, item.name)
            // A row matching the current source is drawn in the highlight colour, and all others
            // in white.
            if (item.source_id == currentChapterItem?.source) {
                helper.setTextColor(R.id.text, CompatUtil.getColor(R.color.color_3991F0))
            } else {
                helper.setTextColor(R.id.text, CompatUtil.getColor(R.color.white))
            }
        }
    }

}
