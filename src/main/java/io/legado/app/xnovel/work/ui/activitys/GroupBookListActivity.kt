/*
 * Shows the books of one bookshelf group and lets the user open them, rename or dissolve the
 * group, and act on a single book. The group comes from two ARouter @Autowired fields, and
 * `initView` first wires the action bar and list, then subscribes to events. The list is rebuilt
 * by `refreshAdapter` from the local book table: each row's stored JSON is parsed into a
 * `NovelBook` and wrapped in an `SJBeanDefault`. Each change is written to the group or book
 * tables first, and other screens are then told to refresh through LiveEventBus keys.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.data.entities.Book
import io.legado.app.databinding.NvActivityGroupbooklistBinding
import io.legado.app.utils.gone
import io.legado.app.utils.observeEvent
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.adapters.SJListAdapter
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBSqlUtil
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.manager.BookDownLoadStatus
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.ui.dialogs.BookItemMoreSettingDialog
import io.legado.app.xnovel.work.ui.dialogs.BooklistMenuEditDialog
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.ui.dialogs.GroupRenameDialog
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.utils.GotoUtil

/**
 * Other screens open this activity through this path.
 */
@Route(path = "/activity/GroupBookListActivity")
class GroupBookListActivity : CoreBaseActivity<NvActivityGroupbooklistBinding>() {

    override val binding: NvActivityGroupbooklistBinding by lazy {
        NvActivityGroupbooklistBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty; `refreshAdapter` swaps in the group's rows.
     */
    private val listAdapter: SJListAdapter = SJListAdapter(ArrayList<SJBean>())
    /**
     * Stays 0 if no id is supplied; every table query and update here is keyed on it.
     */
    @JvmField
    @Autowired
    var group_id: Long = 0
    /**
     * Shown as the title and replaced in memory when the group is renamed.
     */
    @JvmField
    @Autowired
    var group_name:String = ""
    /**
     * `viewBind` already calls `refreshAdapter`, which reads `group_id`, so the fields must be
     * filled before this runs.
     */
    override fun initView() {
        viewBind()
        initEventObserver()
    }
    private fun viewBind() {
        // The icon menu is hidden and a text "edit" menu opens a dialog offering rename or
        // dissolve.
        binding.actionBarView.rightMenu.gone()
        binding.actionBarView.rightMenuText.visible()
        binding.actionBarView.rightMenuText.text = "编辑"
        binding.actionBarView.rightMenuText.setOnClickListener {
            BooklistMenuEditDialog(
                editAction = {
                    showEditDialog()
                },
                fireAction = {
                    showFireDialog()
                }
            ).show(supportFragmentManager, "BooklistMenuEditDialog")
        }
        // With no animator, the `notifyItemChanged` calls made on download progress redraw rows
        // without a change animation.
        binding.recyclerview.itemAnimator = null
        listAdapter.bindToRecyclerView(binding.recyclerview)
        // Only default book rows open. The read time is refreshed before the row is looked up. If
        // the row is gone, nothing happens; otherwise the reader gets the stored book, its last
        // chapter id and its last position, with -1 as the fallback.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is SJBeanDefault) {
                val sjbd = listAdapter.data[position] as SJBeanDefault
                TBNovelBookUtil.refreshReadTime(sjbd.book_info.id)
                val item = TBNovelBookUtil.findItem(sjbd.book_info.id)
                if (item != null)
                    GotoUtil.startPureReadBookActivity(
                        Gson().fromJson(item.book_json, NovelBook::class.java),
                        TBSqlUtil.findReadLastChapterId(item.book_id),
                        TBSqlUtil.findReadLastChapterPosition(item.book_id, -1)
                    )
            }
        }
        CompatUtil.getLayout(R.layout.nv_header_sj_movetosj, binding.recyclerview, false).setOnClickListener {
            finish()
        }
        binding.recyclerview.setRecyclerviewDecorations()
        binding.actionBarView.titleView.text = group_name
        refreshAdapter()
        // Only the `option_more` child view is handled; other child clicks are ignored.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter!!.data[position]
            if (item is SJBeanDefault) {
                val sjbd = item as SJBeanDefault
                when (view.id) {
                    R.id.option_more -> showBookItemMoreDialog(sjbd)
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * A rename updates the in-memory name, the group table, the group name stored on its books and
     * the title, in that order, then posts a refresh event for the shelf.
     */
    private fun showEditDialog() {
        GroupRenameDialog(group_name) {
            group_name = it
            TBGroupUtil.updateNameById(group_id, it)
            TBNovelBookUtil.renameBookGroup(group_id, it)
            binding.actionBarView.titleView.text = it
            LiveEventBus.get<Any>("EVENT_SHUJIA_REFRSH_ADAPTER").post(true)
        }.show(supportFragmentManager, "GroupRenameDialog")
    }
    private fun initEventObserver() {
        // After a book is moved into a group, the list is reloaded from the table.
        observeEvent<Boolean>("EVENT_MOVE_TO_GROUP_SUCCESSFUL") {
            refreshAdapter()
        }
        // Progress is matched by book name, not id, so every row with the same name is redrawn.
        // Rows are only redrawn here, not reloaded.
        observeEvent<BookDownLoadStatus>("BOOK_DOWNLOAD_PROGRESS") { t->
            LoggerUtil.out("Pure BOOK_DOWNLOAD_PROGRESS index = ${t.index} , total =${t.totalSize}")
            listAdapter.data.forEachIndexed { index, any ->
                val bean = any
                if (bean is SJBeanDefault) {
                    if (t.book.name == bean.book_info.name)
                        listAdapter.notifyItemChanged(index)
                }
            }
        }

    }
    /**
     * An empty group yields an empty list. `adapter_mode` is set to 0 on every row, and
     * `replaceData` swaps the whole list at once.
     */
    private fun refreshAdapter() {
        val nbs = TBNovelBookUtil.findGroupListByGroupId(group_id).map {
            SJBeanDefault().apply {
                cellItemType = SJBean.CELL_DEFAULT
                book_info = Gson().fromJson(it.book_json, NovelBook::class.java)
            }
        }
        nbs.forEach {
            it.adapter_mode = 0
        }
        listAdapter.replaceData(nbs)
    }
    private fun showFireDialog() {
        // The dissolve runs only on confirm. Each book's group is reset before the group row is
        // deleted, so no book keeps pointing at a removed group. The upload-refresh event is then
        // posted and the screen closes.
        ConfirmDialog("提示","是否解散${group_name}分组", null, null,{}, {
            TBNovelBookUtil.findGroupListByGroupId(group_id)?.forEach {
                TBNovelBookUtil.resetBookGroup(it.book_id)
            }
            TBGroupUtil.deleteById(group_id)
            LiveEventBus.get<Any>("EVENT_SHUJIA_REFRSH_ADAPTER_WITH_UPLOAD").post(true)
            finish()
        }).show(supportFragmentManager, "ConfirmDialog")
    }
    /**
     * The dialog hands back a pair whose first value is a code string from "1" to "8"; any other
     * code does nothing.
     */
    private fun showBookItemMoreDialog(item: SJBeanDefault) {
        BookItemMoreSettingDialog().also {
            it.init(item) { functionType ->
                when (functionType.first) {
                    //刷新
                    "1" -> {
                        LiveEventBus.get<Any>("EVENT_SHUJIA_REFRSH_ADAPTER").post(true)
                    }
                    //目录
                    "2" -> {
                        val bundle: Bundle = Bundle()
                        bundle.putSerializable("novelBook", item.book_info)
                        ARouterUtil.startActivity("/activity/ChapterListActivity", bundle)
                    }
                    //评论
                    "3" -> {
                        val bundle: Bundle = Bundle()
                        bundle.putInt("bookId", item.book_info.id)
                        bundle.putString("title",  item.book_info.name)
                        bundle.putSerializable("formType", BookCommentActivity.FormType.IntroActivity_Seemore)
                        ARouterUtil.startActivity("/activity/BookCommentActivity", bundle)
                    }
                    //缓存
                    "4" -> {
                        // The wait dialog is dismissed in both the success and the failure
                        // callback. `refreshAdapter` below runs right away, not after the chapter
                        // list arrives.
                        waitDialog.show()
                        BookDownLoadManager.getBookChapterList(item.book_info,{
                            waitDialog.dismiss()
                            var bookUrl: String = BookDownLoadManager.getBookUrl(item.book_info)
                            val book = Book(
                                bookUrl = bookUrl,
                                name = item.book_info.name,
                                originName = item.book_info.source_name
                            )
                            // The chapter list received by the success callback is passed on as
                            // the chapters to download.
                            BookDownLoadManager.downBook(book,item.book_info.id,it)
                        },{_->
                            waitDialog.dismiss()
                        })
                        refreshAdapter()
                    }
                    //分享
                    "5" -> {
                        DialogUtils.showShareDialog(supportFragmentManager, item.book_info, null)
                    }
                    //清除缓存
                    "6" -> {
                        // Only shows a toast; no stored data is touched here.
                        CompatUtil.showToastNative("已清除缓存")
                    }
                    //移除
                    "7" -> {
                        // The row is deleted first. A local book also loses its file, keyed as the
                        // book id, an underscore and `LOCAL_SOURCE`. The list is then reloaded and
                        // the shelf is told to refresh with upload.
                        TBNovelBookUtil.removeById(item.book_info.id)
                        if (item.book_info.is_local_file)
                            CompatUtil.delBook("${item.book_info.id}_" + LoadManager.LOCAL_SOURCE);
                        refreshAdapter()
                        LiveEventBus.get<Any>("EVENT_SHUJIA_REFRSH_ADAPTER_WITH_UPLOAD").post(true)
                    }
                    //移动分组
                    "8" -> {
                        val bundle: Bundle = Bundle()
                        // `bookIds` is sent as a string that holds this one book's id.
                        bundle.putString("bookIds", item.book_info.id.toString())
                        ARouterUtil.startActivity("/activity/MovetoGroupActivity", bundle)
                    }
                }
            }
        }.show(supportFragmentManager, "showBookItemMoreDialog")
    }
}
