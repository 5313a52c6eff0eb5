/*
 * Shows a book's detail page: a cover header, the latest chapter, a comment preview, the author's
 * other books, similar books in the same category, and a bottom bar to add to the shelf, download
 * or start reading. initView draws the header early from origin_novelBook, registers event-bus
 * observers and wires the adapters, then sends the book-info and comment requests. The book-info
 * callback stores novelBook, which the shelf button, the comment navigation, the download action
 * and the recommendation reload all read afterwards. Shelf membership stays in sync through the
 * EVENT_SHUJIA_* bus events: this page posts them when it adds or removes the book, and listens to
 * them to redraw its join button.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.ad.AdManager
import io.legado.app.data.entities.Book
import io.legado.app.databinding.NvActivityIntroduceBinding
import io.legado.app.databinding.NvIntroduceBottommenuBinding
import io.legado.app.help.LifecycleHelp
import io.legado.app.lib.dialogs.alert
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.utils.clickWithTrigger
import io.legado.app.utils.gone
import io.legado.app.utils.observeEvent
import io.legado.app.utils.viewbindingdelegate.viewBindingActivity
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.loader.glide.GlideImageLoader
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.adapters.CommentsListMainAdapter
import io.legado.app.xnovel.work.adapters.FuckDetailRecommendListAdapter
import io.legado.app.xnovel.work.adapters.FuckDetailWriteListAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBSqlUtil
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.manager.BookDownloadService
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.utils.DateUtil
import io.legado.app.xnovel.work.utils.GotoUtil
import core.CoreBaseActivity

@Route(path = "/activity/BookIntroduceActivity")
class BookIntroduceActivity : CoreBaseActivity<NvActivityIntroduceBinding>() {

    /**
     * Id used by the info, comment and recommendation requests, the recommend action and the
     * comment page; it keeps 0 when nothing is injected.
     */
    @JvmField
    @Autowired
    var bookId = 0

    /**
     * Assigned only in the book-info callback, so the shelf refresh, the download action and the
     * bus handlers that read it do nothing until the response arrives.
     */
    var novelBook: NovelBook? = null

    /**
     * Book supplied by the caller; it is used only to fill the header before the network response
     * replaces it.
     */
    @JvmField
    @Autowired
    var origin_novelBook: NovelBook? = null

    override val binding by viewBindingActivity(NvActivityIntroduceBinding::inflate)

    //作者其它书籍的展开状态：1 收起，0 展开
    var authorBookState = 1

    /**
     * Observers and adapters are set up before the requests go out, so the request callbacks find
     * adapters already bound to their recycler views.
     */
    override fun initView() {
        fitInfoEarly()

        initLiveBus()
        initBinding()
        loadBookInfo()
        loadCommentsList()
    }

    private fun initLiveBus() {
        // A successful comment post elsewhere reloads the preview so the new comment can appear.
        observeEvent<Boolean>("novelCommentSuccess") {
            loadCommentsList()
        }

        // Any join event refreshes the button, whichever book it carries; refreshJoinButton
        // re-reads this book's own row, so events for other books leave the button unchanged.
        observeEvent<NovelBook>("EVENT_SHUJIA_JOIN_SUCCESSFUL") {
            refreshJoinButton()
        }

        // Remove events are filtered by id, so removing a different book does not redraw this
        // page.
        observeEvent<NovelBook>("EVENT_SHUJIA_REMOVE_SUCCESSFUL") {
            if (it.id == novelBook?.id) {
                refreshJoinButton()
            }
        }
    }

    private fun fitInfoEarly() {
        origin_novelBook?.let { fitBookHeader(it) }
    }

    /**
     * The return type is the bottom-menu binding because the last expression of the run block is
     * the empty apply on nvIntroduceBottommenu.
     */
    private fun initBinding(): NvIntroduceBottommenuBinding = binding.run {
        //标题栏
        titleBarView.apply {
            rightMenu.gone()
            rightMenuText.visible()

            rightMenuText.text = "书架"
            rightMenuText.setOnClickListener { GotoUtil.gotoTabWithSj() }
        }

        //加载中
        nvIntroduceLoading.root.visible()

        //头部
        nvIntroduceHead.apply {

        }

        //更新&评论
        nvIntroduceChapterwithcomment.apply {
            //信息
            bannerView.apply {
                // Ads for the chapter-info bottom slot; an empty list hides the banner, but
                // loadData is still called with it.
                with(AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_INFO_MULU_BOTTOM)) {
                    if (this.isEmpty()) {
                        bannerView.gone()
                    }
                    bannerView.loadData(this)
                }
            }

            //评论
            commentRecycleview.apply {
                setRecyclerviewDecorations()

                // The empty view is attached and then hidden, so no empty state shows before the
                // first response. The footer added here may later be removed by loadCommentsList
                // when there are three comments or fewer.
                commentListAdapter.apply {
                    bindToRecyclerView(commentRecycleview)

                    setEmptyView(R.layout.nv_emptyview_style2)
                    setFooterView(CompatUtil.getLayout(R.layout.nv_footerview_seemore, commentRecycleview, false))

                    emptyView.gone()
                    setOnItemClickListener { adapter, view, position ->
                        gotoBookCommentActivity()
                    }
                }

                setAdapter(commentListAdapter)
            }
        }

        //作者还写过
        nvIntroduceWritelist.apply {
            writeListAdapter.apply {
                bindToRecyclerView(nvIntroduceWritelist.writeRecycleview)
            }
            writeRecycleview.setAdapter(writeListAdapter)
        }

        //同类推荐
        nvIntroduceRecommentlist.apply {
            recommRecycleview.apply {
                setRecyclerviewDecorations(itemCount = 4)
            }

            // The empty view starts hidden and is shown only by loadRecommendBooksList when the
            // similar-books list comes back empty.
            recommendListAdapter.apply {
                bindToRecyclerView(recommRecycleview)

                setEmptyView(R.layout.nv_emptyview_style2)

                emptyView.gone()
            }

            recommRecycleview.setAdapter(recommendListAdapter)
        }

        //底部
        nvIntroduceBottommenu.apply {

        }
    }

    /**
     * The shelf flag is read from TBNovelBookUtil's map instead of trusting the in-memory value,
     * so adds or removals made on other screens and signalled by bus events show up here. A
     * shelved book gets "移出书架" with the pressed icon; otherwise "加入书架" with the unpressed icon.
     */
    private fun refreshJoinButton() {
        novelBook?.let {
            it.local_is_join_shujia = TBNovelBookUtil.findItemWithMap(it.id).local_is_join_shujia
            if (it.local_is_join_shujia) {
                binding.nvIntroduceBottommenu.menuJoin.apply {
                    text = "移出书架"
                    this.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nv_navtab_sj_pressed, 0, 0)
                }
            } else {
                binding.nvIntroduceBottommenu.menuJoin.apply {
                    text = "加入书架"
                    this.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nv_navtab_sj_unpress, 0, 0)
                }
            }
        }
    }

    /**
     * Called twice: once early with origin_novelBook and again with the fetched book. Each call
     * reassigns the click listeners, so the later book wins. Example: star 85 shows "8.5分", and
     * is_finish 1 shows 完结, while any other value shows 连载.
     */
    private fun fitBookHeader(book: NovelBook) {
        binding.nvIntroduceHead.apply {
            GlideImageLoader.load(book.icon, ivFm)
            tvTitle.text = book.name

            tvScoreVl.text = "${book.star.toFloat() / 10}分"
            tvAuthor.text = "${book.author} 著"
            tvTip.text = "${book.category} | ${if (book.is_finish == 1) "完结" else "连载"}"

            // An empty description hides the expandable text instead of showing a blank block.
            if (book.description.isEmpty()) {
                expandableTextView.gone()
            } else {
                expandableTextView.visible()
                expandableTextView.text = book.description
            }

            tvRecommend.clickWithTrigger(800) {
                // The recommend action sends the injected bookId, not book.id.
                OkApi.bookAttr_amway(bookId, owner)
            }

            tvShare.clickWithTrigger(800) {
                DialogUtils.showShareDialog(supportFragmentManager, book, null)
            }

            tvReport.clickWithTrigger(800) {
                DialogUtils.showReportErrorDialog(supportFragmentManager, book.id, book.first_chapter_id, book.name)
            }

            tvScoreDf.clickWithTrigger(800) {
                DialogUtils.showReadStarDialog(supportFragmentManager, book)
            }

        }
    }

    /**
     * The success callback saves the book to history and sets novelBook, then fills every section.
     * The loading overlay is hidden only at the very end of this callback.
     */
    private fun loadBookInfo() {
        OkApi.book_info(bookId, this) { item ->
            //添加到最近阅读
            TBHistoryUtil.saveIfNotExist(item.book)
            novelBook = item.book
            //同类推荐: 按这本书的分类
            loadRecommendBooksList()

            //显示加入书架状态
            refreshJoinButton()

            //Head
            fitBookHeader(item.book)

            //更新&评论
            binding.nvIntroduceChapterwithcomment.apply {
                chapterTitle.text = item.book.new_title
                // mtime is multiplied by 1000 before formatting, so it is treated as seconds and
                // passed on as milliseconds.
                chapterTime.text = "最近更新:${DateUtil.getFormatTime(item.book.mtime * 1000, "yyyy/MM/dd HH:mm")}"
                chapterRl.setOnClickListener {
                    ARouterUtil.startActivity("/activity/ChapterListActivity", Bundle().apply {
                        putSerializable("novelBook", item.book)
                    })
                }
            }

            //作者还写过
            binding.nvIntroduceWritelist.apply {
                writeTitle.text = "${item.book.author}还写过"
                with(item.author_book_list) {
                    // The toggle appears only above three books. Example: with 5 books the first 3
                    // show, one tap expands to all 5, and a second tap collapses back to 3. With
                    // exactly 3 books the toggle stays hidden.
                    moreBookLayout.visibility = if (size > 3) View.VISIBLE else View.GONE
                }

                val list = item.author_book_list
                moreBookLayout.setOnClickListener {
                    if (authorBookState == 0) {
                        moreBookTitle.text = "更多"
                        moreBookIcon.setImageResource(R.mipmap.novel_collapse_arrow_down)
                        // subList(0, 3) cannot go out of range here, because the toggle is only
                        // visible when the list holds more than three books.
                        writeListAdapter.replaceData(list.subList(0, 3))
                        authorBookState = 1
                    } else {
                        authorBookState = 0
                        moreBookTitle.text = "收起"
                        moreBookIcon.setImageResource(R.mipmap.novel_collapse_arrow_up)
                        writeListAdapter.replaceData(list)
                    }
                }

                with(item.author_book_list) {
                    // The initial collapsed view matches the default authorBookState of 1.
                    writeListAdapter.replaceData(if (size > 3) subList(0, 3) else this)
                    // With no other books, the whole section is hidden.
                    if (item.author_book_list.isEmpty()) {
                        writeTitle.gone()
                        binding.nvIntroduceWritelist.root.gone()
                    }
                }
            }


            //底部
            binding.nvIntroduceBottommenu.apply {
                //加入书架
                menuJoin.setOnClickListener {
                    // item.book is the same object as novelBook, so the flag that
                    // refreshJoinButton updates is the one checked here. The button text itself
                    // changes when this activity's own observer receives the posted join event.
                    if (!item.book.local_is_join_shujia) {
                        item.book.local_is_join_shujia = true
                        //加入书架
                        TBNovelBookUtil.saveIfNotExist(item.book)

                        //刷新阅读时间
                        TBNovelBookUtil.refreshReadTime(item.book.id)

                        //通知书架刷新
                        LiveEventBus.get<Any>("EVENT_SHUJIA_JOIN_SUCCESSFUL").post(item.book)

                        CompatUtil.showToastNative("添加成功")
                    } else {
                        // Removal needs confirmation; the remove event it posts carries this
                        // book's id, so the id-filtered observer redraws the button.
                        alert("提示") {
                            setMessage("确定移出书架吗?")
                            yesButton {
                                novelBook?.let {
                                    it.local_is_join_shujia = false
                                    TBNovelBookUtil.removeById(it.id)
                                    LiveEventBus.get<Any>("EVENT_SHUJIA_REMOVE_SUCCESSFUL").post(it)
                                }
                            }
                            noButton()
                        }.show()
                    }
                }

                //下载书籍
                menuCache.setOnClickListener {
                    // Fetches the chapter list behind a loading dialog. If another download is
                    // already running, it stops with a toast. Otherwise it shelves the book,
                    // builds a Book entity and hands the chapter list to downBook. The failure
                    // callback only dismisses the loading dialog.
                    novelBook?.let { nb ->
                        showLoading()
                        BookDownLoadManager.getBookChapterList(nb, { list ->
                            if (BookDownloadService.isDownloading) {
                                CompatUtil.showToastNative("请等上一本缓存完成!")
                                dismissLoading()
                                return@getBookChapterList
                            }

                            novelBook?.let {
                                it.local_is_join_shujia = true

                                //加入书架
                                TBNovelBookUtil.saveIfNotExist(it)

                                //通知书架刷新
                                LiveEventBus.get<Any>("EVENT_SHUJIA_JOIN_SUCCESSFUL").post(it)
                            }

                            dismissLoading()
                            // The entity's latestChapterTitle is filled with the book's
                            // source_name; the bookUrl comes from BookDownLoadManager.
                            var book = Book(
                                bookUrl = BookDownLoadManager.getBookUrl(nb),
                                name = nb.name,
                                latestChapterTitle = nb.source_name
                            )
                            BookDownLoadManager.downBook(book, nb.id, list)

                        }, { _: String ->
                            dismissLoading()
                        })
                    }
                }

                //立即阅读
                menuRead.setOnClickListener {
                    // Scans the tracked activities and keeps the last live PureReadBookActivity
                    // found; entries whose reference is null match neither branch.
                    var old_readActivity: Activity? = null
                    for (it in LifecycleHelp.activities) {
                        when (it.get()) {
                            is PureReadBookActivity -> {
                                old_readActivity = (it.get() as PureReadBookActivity)
                            }
                            else -> {
                            }
                        }
                    }

                    // When checkBookStatus passes, the reader opens. If the existing reader shows
                    // this same book, -1 and -1 are passed for chapter and position. Otherwise the
                    // last read chapter (falling back to first_chapter_id) and position (falling
                    // back to -1) are looked up. When the check fails, the source drawer opens
                    // instead.
                    if (SpBookStatusManager.checkBookStatus(item.book.id)) {
                        if (old_readActivity != null) {
                            if ((old_readActivity as PureReadBookActivity).book_id == item.book.id) {
                                GotoUtil.startPureReadBookActivity(item.book, -1, -1)
                            } else {
                                GotoUtil.startPureReadBookActivity(item.book,
                                        TBSqlUtil.findReadLastChapterId(item.book.id, item.book.first_chapter_id),
                                        TBSqlUtil.findReadLastChapterPosition(item.book.id, -1)
                                )
                            }
                        } else {
                            GotoUtil.startPureReadBookActivity(item.book,
                                    TBSqlUtil.findReadLastChapterId(item.book.id, item.book.first_chapter_id),
                                    TBSqlUtil.findReadLastChapterPosition(item.book.id, -1)
                            )
                        }
                    } else {
                        binding.drawerLayout.openDrawer(Gravity.START)
                        // The drawer view is given the book and the drawer layout after the drawer
                        // has been opened.
                        binding.sourceSelectDrawerView.initData(item.book, binding.drawerLayout)
                    }
                }

            }

            binding.nvIntroduceLoading.root.gone()
        }
    }

    ////网络请求之评论列表start
    val commentListAdapter = CommentsListMainAdapter(this, ArrayList(), false)

    private fun loadCommentsList() {
        // Only the success callback is passed, so a failed request leaves the current preview as
        // it is.
        OkApi.bookTalk_list(bookId, 0, 0, 1, 10, this, { item ->
            binding.nvIntroduceChapterwithcomment.apply {
                commentListAdapter.apply {
                    // At most three comments are shown. Example: 7 results show 3 plus the "查看更多"
                    // footer; 2 results show both and the footer is removed.
                    replaceData(item.list.subList(0, if (item.list.size > 3) 3 else item.list.size))
                    if (item.list == null || item.list.isEmpty()) {
                        emptyView.visible()
                    } else {
                        emptyView.gone()
                    }
                    if (item.list.size > 3) {
                        // An earlier load with three or fewer comments may have removed the
                        // footer, so it is re-added when the footer layout is empty.
                        if (footerLayout.childCount == 0) {
                            setFooterView(CompatUtil.getLayout(R.layout.nv_footerview_seemore, commentRecycleview, false))
                        }
                        footerLayout.visible()
                        footerLayout.findViewById<AppCompatTextView>(R.id.textview).text = "查看更多"
                        footerLayout.setOnClickListener {
                            gotoBookCommentActivity()
                        }
                    } else {
                        footerLayout.gone()
                        removeAllFooterView()
                    }
                }

                commentWrite.setOnClickListener {
                    gotoBookCommentActivity()
                }
            }
        })
    }

    private fun gotoBookCommentActivity() {
        ARouterUtil.startActivity("/activity/BookCommentActivity", Bundle().apply {
            putInt("bookId", bookId)
            putString("title", novelBook?.name ?: "") //书籍名称
            // The form type tells the comment page it was opened from this page's "see more"
            // entry.
            putSerializable("formType", BookCommentActivity.FormType.IntroActivity_Seemore) //来自介绍页-查看更多
        })
    }
    ////网络请求之评论列表end


    ////网络请求之同类推荐
    val writeListAdapter = FuckDetailWriteListAdapter(R.layout.nv_aditem_fuckcell_detail_write, arrayListOf())
    val recommendListAdapter = FuckDetailRecommendListAdapter(R.layout.nv_aditem_fuckcell_detail_recommend, arrayListOf())
    /**
     * This uses novelBook!!, so it is only safe to call after the book-info callback has set
     * novelBook. The refresh button re-runs the same request; an empty result hides that button
     * and shows the empty view.
     */
    private fun loadRecommendBooksList() {
        OkApi.category_similar(novelBook!!.category_id, bookId, this) { item ->
            binding.nvIntroduceRecommentlist.apply {
                recommendListAdapter.replaceData(item.list)
                if (item.list.isEmpty()) {
                    recommRefresh.gone()
                    recommendListAdapter.emptyView.visible()
                } else {
                    recommRefresh.visible()
                    recommendListAdapter.emptyView.gone()
                    recommRefresh.setOnClickListener {
                        loadRecommendBooksList()
                    }
                }
            }
        }
    }

    ////抽屉打开时返回键关闭抽屉
    override fun onBackPressed() {
        // Back closes the source drawer first and leaves the page only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }
}
