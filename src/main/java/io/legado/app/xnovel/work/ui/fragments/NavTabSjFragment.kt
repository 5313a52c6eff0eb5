/*
 * Shows the user's bookshelf: groups and ungrouped books are rebuilt from local tables, sorted,
 * and fed to two adapters at once. One adapter is linear and one is a grid, and the persisted list
 * mode decides which is attached, so switching layouts never reloads data. Rebuilds are started by
 * initView, pull-to-refresh, onResume, user changes and many event-bus channels, several of which
 * also upload the shelf afterwards. The top menu puts the shelf into a batch mode that marks every
 * book, shows the control bar, and ends through setPageNormalState. A sign-in header, an ad banner
 * header and a last-read banner sit around the list.
 */
package io.legado.app.xnovel.work.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.ad.AdManager
import io.legado.app.ad.BannerAdView
import io.legado.app.data.entities.Book
import io.legado.app.databinding.NvFragmentNavtabSjBinding
import io.legado.app.help.BookHelp
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.ui.book.read.pure.PureUiUtil
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.utils.getCompatDrawable
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.adapters.SJListAdapter
import io.legado.app.xnovel.work.adapters.ShujiaGridAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.RespQianDaoState
import io.legado.app.xnovel.work.api.resp.RespUser
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.dbtables.TBSqlUtil
import io.legado.app.xnovel.work.fuckdata.HomeListMode
import io.legado.app.xnovel.work.fuckdata.HomeSjDataBean
import io.legado.app.xnovel.work.fuckdata.ListSortMode
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.SJBeanGroup
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.manager.BookDownLoadStatus
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.UserCenterManager
import io.legado.app.xnovel.work.sync.SyncManager
import io.legado.app.xnovel.work.ui.activitys.BookCommentActivity
import io.legado.app.xnovel.work.ui.dialogs.BookItemMoreSettingDialog
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.DialogUtils
import io.legado.app.xnovel.work.ui.dialogs.SjSortSelectDialog
import io.legado.app.xnovel.work.ui.dialogs.TopMenuMainDialog
import io.legado.app.xnovel.work.ui.dialogs.WaitDialog
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.Header3DividerItemDecoration
import io.legado.app.xnovel.work.utils.FileUtils
import io.legado.app.xnovel.work.utils.GotoUtil
import io.legado.app.xnovel.work.utils.HomeSjDataManager

import org.apache.commons.lang3.StringUtils

/**
 * Implements IUserChangeListener so onChange can reload the shelf and sign-in state; it is
 * registered in onCreate and removed in onDestroy.
 */
class NavTabSjFragment : CoreBaseFragment<NvFragmentNavtabSjBinding>(),
    UserCenterManager.IUserChangeListener {

    /**
     * Linear adapter, used for LIST and LIST_SMALL. refreshAdapter gives it the same sorted list
     * it gives gridListAdapter.
     */
    private var listAdapter: SJListAdapter = SJListAdapter(ArrayList())
    /**
     * Grid adapter for GIRD and GIRD_SMALL. It also gets the only long-click handler in click().
     */
    private var gridListAdapter: ShujiaGridAdapter = ShujiaGridAdapter(ArrayList())
    /**
     * Each adapter needs its own footer instance because a View can have only one parent;
     * refreshAdapter writes the brand text into both.
     */
    private val footerView =
        CompatUtil.getLayout(R.layout.foot_sj_view, null, false)
    /**
     * Footer for gridListAdapter, kept in step with footerView by refreshAdapter.
     */
    private val footerView2 =
        CompatUtil.getLayout(R.layout.foot_sj_view, null, false)

    /**
     * Banner header for listAdapter, inflated in initView; adHeaderView2 is the grid copy for the
     * same one-parent reason.
     */
    lateinit var adHeaderView: View;
    lateinit var adHeaderView2: View;
    /**
     * Holds the persisted list mode and sort mode. sort() reads list_sort_model, so this must be
     * assigned before any refreshAdapter call. It is re-read from HomeSjDataManager whenever a
     * mode or sort event arrives.
     */
    lateinit var mHomeSjDataBean: HomeSjDataBean;

    /**
     * One wait dialog shared by backup, restore and whole-book download; each flow dismisses it in
     * its own callback.
     */
    private var waitDialog = WaitDialog()

    override fun initBinding(): NvFragmentNavtabSjBinding {
        return NvFragmentNavtabSjBinding.inflate(layoutInflater)
    }

    lateinit var gridDecoration: Header3DividerItemDecoration

    /**
     * Shared by both grid modes; setListAdapter overwrites spanCount each time, 3 for GIRD and 4
     * for GIRD_SMALL.
     */
    val gridLayoutManager = GridLayoutManager(activity,3)

    /**
     * Shared by both linear modes; only the adapter's row style differs between them.
     */
    val layoutManager = LinearLayoutManager(activity)


    /**
     * Attaches the layout manager, dividers and adapter for a mode. All existing decorations are
     * removed first so repeated mode switches never stack dividers. Grid modes get vertical and
     * horizontal dividers drawn with the same drawable; linear modes use
     * setRecyclerviewDecorations.
     */
    private fun setListAdapter(listMode: HomeListMode) {
        binding?.let {
            //清空所有的itemDecoration
            val count = it.recyclerview.itemDecorationCount
            if (count > 0) {
                // Removes from the last index down so the indices still to be removed stay valid;
                // with count 2 it removes index 1, then index 0.
                for (i in count - 1 downTo 0) {
                    it.recyclerview.removeItemDecorationAt(i)
                }
            }


            // Picks the layout for the mode; this is called from initView and again from the
            // HOME_SJ_LIST_MODEL_CHANGE observer.
            when (listMode) {
                HomeListMode.GIRD -> {
                    //添加itemDecoration
                    it.recyclerview.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                        ).apply {
                            getCompatDrawable(R.drawable.ic_sj_list_divider)?.let { it1 ->
                                setDrawable(
                                    it1
                                )
                            }
                        })
                    it.recyclerview.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.HORIZONTAL
                        ).apply {
                            getCompatDrawable(R.drawable.ic_sj_list_divider)?.let { it1 ->
                                setDrawable(
                                    it1
                                )
                            }
                        })
                    // The manager is reused, so moving from GIRD_SMALL back to GIRD must reset the
                    // span count from 4 to 3.
                    it.recyclerview.layoutManager = gridLayoutManager.apply {
                        spanCount= 3
                    }
                    it.recyclerview.adapter = gridListAdapter
                }

                HomeListMode.GIRD_SMALL -> {
                    //添加itemDecoration
                    it.recyclerview.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.VERTICAL
                        ).apply {
                            getCompatDrawable(R.drawable.ic_sj_list_divider)?.let { it1 ->
                                setDrawable(
                                    it1
                                )
                            }
                        })
                    it.recyclerview.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            DividerItemDecoration.HORIZONTAL
                        ).apply {
                            getCompatDrawable(R.drawable.ic_sj_list_divider)?.let { it1 ->
                                setDrawable(
                                    it1
                                )
                            }
                        })
                    it.recyclerview.layoutManager = gridLayoutManager.apply {
                        spanCount= 4
                    }
                    it.recyclerview.adapter = gridListAdapter
                }

                HomeListMode.LIST -> {
                    it.recyclerview.setRecyclerviewDecorations();
                    it.recyclerview.layoutManager = layoutManager
                    // The row style is set before the adapter is attached, so the first bind
                    // already uses the chosen list size.
                    listAdapter.updateListMode(HomeListMode.LIST)
                    it.recyclerview.adapter = listAdapter

                }

                HomeListMode.LIST_SMALL -> {
                    it.recyclerview.setRecyclerviewDecorations();
                    it.recyclerview.layoutManager = layoutManager
                    listAdapter.updateListMode(HomeListMode.LIST_SMALL)
                    it.recyclerview.adapter = listAdapter
                }
            }


        }
    }


    /**
     * Builds the screen in a fixed order: headers are inflated before the adapters take them,
     * observers are registered before any load, and sign-in, shelf data and the last-read banner
     * are loaded at the end.
     */
    override fun initView() {
        adHeaderView =
            LayoutInflater.from(activity).inflate(R.layout.home_sj_banner_layout, null,false);

        adHeaderView2 =
            LayoutInflater.from(activity).inflate(R.layout.home_sj_banner_layout, null,false);

        // Created with a spacing of 20 and a header flag, but setListAdapter never adds this
        // decoration.
        gridDecoration  = Header3DividerItemDecoration(activity, 20)
        gridDecoration.setHasHeader(true)

        initEventObserver()
        bindingControllerLayout()
        // The drawer is locked closed so it can't be swiped open; itemClick unlocks it only when
        // it opens the source picker.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding?.apply {
            mHomeSjDataBean = HomeSjDataManager.getHomeSjDataBean()
            //关闭item变更动画
            val animator: SimpleItemAnimator =
                binding!!.recyclerview.getItemAnimator() as SimpleItemAnimator
            animator.supportsChangeAnimations = false

            // Attaches the layout saved in the bean before headers and footers are added to both
            // adapters.
            setListAdapter(mHomeSjDataBean.list_model)
            listAdapter.addFooterView(footerView)
            gridListAdapter.addFooterView(footerView2)

            listAdapter.addHeaderView(adHeaderView)
            gridListAdapter.addHeaderView(adHeaderView2)

            val bannerView = adHeaderView.findViewById<BannerAdView>(R.id.banner_view);
            // Both banners load the same ad list for the shelf-top position.
            val ads = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_SJ_TOP)
            bannerView.loadData(ads)

            val bannerView2 = adHeaderView2.findViewById<BannerAdView>(R.id.banner_view);
            bannerView2.loadData(ads)

            // With no ads, both headers are hidden so the list doesn't start with an empty banner
            // band.
            if(ads.isEmpty()){
                adHeaderView.visibility =View.GONE
                adHeaderView2.visibility =View.GONE
            }else{
                adHeaderView.visibility =View.VISIBLE
                adHeaderView2.visibility =View.VISIBLE
            }



            ivSearch.setOnClickListener {

                ARouterUtil.startActivity("/activity/SearchActivity");
            }

            ivMenu.setOnClickListener {
                showTopMenuDialog();
            }
            // Pull-to-refresh runs the same sync-and-rebuild path as the first load.
            smartRefreshLayout.setOnRefreshListener {
                loadPageData()
            }

            // A long press on the sign-in area opens MainActivity; returning true consumes the
            // press.
            ivQiandao.setOnLongClickListener {
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
                return@setOnLongClickListener true
            }
        }
        click()


        loadSignInfo()
        loadPageData();
        openLastReadBook();
    }


    /**
     * Both adapters send taps and child taps to the same handlers. Only the grid adapter opens the
     * more-options dialog on long press, and only for books; groups are ignored, but the press is
     * still consumed.
     */
    private fun click() {
        listAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, position)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            itemChildClick(adapter, position, view)
        }
        gridListAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, position)
        }

        gridListAdapter.setOnItemChildClickListener { adapter, view, position ->
            itemChildClick(adapter, position, view)
        }
        gridListAdapter.setOnItemLongClickListener { adapter, _, position ->
            val sjb = adapter.data[position]
            if (sjb is SJBeanDefault) {
                showBookItemMoreDialog(sjb);
            }
            true
        }
    }

    /**
     * Ignores taps while the control bar is visible, which is batch mode. For a book it records
     * the read time, then opens either the source-selection drawer or the reader at the stored
     * chapter and position. For a group it opens the group's book list.
     */
    private fun itemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int,
    ) {
        val binding = this.binding
        // The tap goes through when there is no binding, no control layout, or the control layout
        // is not VISIBLE.
        if (null == binding || null == binding.controlLayout || binding.controlLayout.visibility != View.VISIBLE) {
            val sjb = adapter.data[position]
            if (sjb is SJBeanDefault) {
                // The bean is read again from listAdapter's data at the same position, then cast
                // to SJBeanDefault.
                val sjbd = listAdapter.data[position] as SJBeanDefault
                TBNovelBookUtil.refreshReadTime(sjbd.book_info.id)

                //书籍状态未通过且非本地书籍时弹出源切换
                if (!SpBookStatusManager.checkBookStatus(sjbd.book_info.id) && !sjb.book_info.is_local_file) {
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    binding?.drawerLayout?.openDrawer(Gravity.START);
                    binding?.sourceSelectDrawerView?.initData(
                        sjbd.book_info,
                        binding?.drawerLayout
                    );

                } else {//直接跳转
                    GotoUtil.startPureReadBookActivity(
                        sjbd.book_info,
                        TBSqlUtil.findReadLastChapterId(sjbd.book_info.id),
                        TBSqlUtil.findReadLastChapterPosition(sjbd.book_info.id)
                    );

                }
            } else if (sjb is SJBeanGroup) {
                // A group tap passes both the id and the name; the child-click path for groups
                // passes only group_id.
                val bundle = Bundle()
                bundle.putLong("group_id", sjb.group_id)
                bundle.putString("group_name", sjb.group_name)
                ARouterUtil.startActivity("/activity/GroupBookListActivity", bundle)
            }
        }
    }

    /**
     * Handles buttons inside a row. For books, the checkbox flips the selection flag and the more
     * button opens the options dialog; any child tap on a group opens its book list.
     */
    private fun itemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int,
        view: View,
    ) {
        val sjb = adapter.data[position]
        if (sjb is SJBeanDefault) {

            when (view.id) {
                R.id.option_checkbox -> {
                    // 切换选中状态
                    sjb.adapter_selected = !sjb.adapter_selected;
                    // Adapter positions include the header views, so the data index is shifted by
                    // headerViewsCount; with one header, a book at data index 0 is refreshed at
                    // adapter position 1.
                    adapter.notifyItemChanged(adapter.data.indexOf(sjb) + adapter.headerViewsCount);

                }
                R.id.option_more -> {
                    showBookItemMoreDialog(sjb);
                }
            }
        } else if (sjb is SJBeanGroup) {
            val bundle = Bundle()
            bundle.putLong("group_id", sjb.group_id)
            ARouterUtil.startActivity("/activity/GroupBookListActivity", bundle)
        }
    }

    /**
     * Shows the last-read banner only when PureUiUtil holds a current book. The continue button
     * opens the reader at the saved chapter and position and hides the banner. The close button
     * also clears the stored book, so a later call finds nothing to show.
     */
    private fun openLastReadBook() {
        val readBook = PureUiUtil.getNowReadBook();
        if (null != readBook) {
            binding?.apply {
                val icon = readBook.book.icon
                val name = readBook.book.name

                // The index is shown 1-based: chapter_index 4 displays as chapter 5.
                val chapterIndex = "上次读到第${readBook.chapter_index + 1}章";
                val chapterName = "上次读到${readBook.chapter_name}";

                layoutLastRead.root.visibility = View.VISIBLE;

                Glide.with(requireContext())
                    .load(icon)
                    .into(layoutLastRead.ivLastreadIcon);
                layoutLastRead.tvLastreadBookname.text = name;
                // The chapter name is preferred; the numbered fallback is used when the name is
                // null or empty.
                if ("" != readBook.chapter_name && null != readBook.chapter_name) {
                    layoutLastRead.tvLastreadChapterIndex.text = chapterName
                } else {
                    layoutLastRead.tvLastreadChapterIndex.text = chapterIndex
                }


                layoutLastRead.tvLastreadGoto.setOnClickListener {
                    GotoUtil.startPureReadBookActivity(
                        readBook.book,
                        readBook.chapter_id,
                        readBook.chapter_list_position
                    );
                    layoutLastRead.root.visibility = View.GONE;
                }
                layoutLastRead.ivLastreadClose.setOnClickListener {
                    PureUiUtil.clearNowReadBook();
                    layoutLastRead.root.visibility = View.GONE;
                }

            }
        }
    }

    /**
     * Stays -1 until the first sign-info response arrives; 1 is treated as already signed in
     * today.
     */
    private var signStatus = -1;

    //加载签到信息
    private fun loadSignInfo() {
        // The callback is tied to owner, and every view access goes through binding?, so a
        // response that arrives after the views are gone changes nothing.
        OkApi.task_signInfo(owner) { it: RespQianDaoState ->
            signStatus = it.sign_status;
            // Signed in: a grey, unclickable button and a streak line from continue_day. Otherwise
            // the button is enabled and the tip is drawn with fake bold.
            if (signStatus == 1) {
                binding?.tvQiandao?.setBackgroundResource(R.drawable.nv_button_bg_gray)
                binding?.tvQiandao?.isClickable = false;
                binding?.tvQiandao?.text = "已签到"
                binding?.tvQiandao?.setTextColor(CompatUtil.getColor(R.color.color_9DA3AC));

                binding?.tvQiandaoTips?.text = "您已经连续签到" + it.continue_day + "天";
            } else {
                binding?.tvQiandao?.setBackgroundResource(R.drawable.nv_button_bg)
                binding?.tvQiandao?.isClickable = true
                binding?.tvQiandao?.text = "签到"
                binding?.tvQiandao?.setTextColor(CompatUtil.getColor(R.color.white));
                FakeBoldSpan.setText(binding?.tvQiandaoTips, "您还没签到，赶快签到吧")
                // Tapping posts 2 on the TAB_SWITCH_SJ channel; what it does is decided by that
                // channel's observer.
                binding?.tvQiandao?.setOnClickListener {
                    LiveEventBus.get<Int>("TAB_SWITCH_SJ").post(2);
                }
            }
        }
    }

    //顶部操作menu
    private fun showTopMenuDialog() {

        // TopMenuMainDialog takes nine callbacks in a fixed order: manage, sort, backup, restore,
        // import local, and the four layout modes.
        val dialog = TopMenuMainDialog()

        dialog.initData(
            { _ ->
                //管理
                val elements = listAdapter.getData();
                // Batch mode needs at least one book; group rows alone count as nothing to manage.
                val list =
                    elements.filterIsInstance<SJBeanDefault>()
                if (list.isEmpty()) {
                    CompatUtil.showToastNative("您没有需要整理的书籍哦")

                    return@initData
                }
                // Both adapters were filled from the same sortList, so they share these bean
                // objects, and the mode flag set here shows in either layout.
                listAdapter.data.forEach {
                    if (it is SJBeanDefault) {
                        it.adapter_mode = 1;
                    }
                }

                binding?.apply {
                    // Only the adapter attached right now is notified.
                    recyclerview.adapter?.notifyDataSetChanged()
                    controlLayout.visible()
                    tvComplete.visible()
                    ivSearch.gone()
                    ivMenu.gone()
                    // Complete returns the page to normal through setPageNormalState, the same
                    // path the back key takes in interceptBackPressed.
                    tvComplete.setOnClickListener {
                        setPageNormalState()
                    }
                }
            }, { _ ->
                //排序
                val dialog = SjSortSelectDialog();
                dialog.show(childFragmentManager, "SjSortSelectDialog")

            }, { _ ->
                //备份
                if (false == UserCenterManager.isLogin()) {
                    CompatUtil.showToastNative("请先登录")

                    return@initData
                }
                waitDialog.show(childFragmentManager, "BookItemMoreSettingDialog")
                SyncManager.syncWithUpload() {
                    CompatUtil.showToastNative("上传成功")

                    waitDialog.dismiss();

                }
            }, { _ ->
                //恢复
                if (false == UserCenterManager.isLogin()) {
                    CompatUtil.showToastNative("请先登录")
                    return@initData
                }
                waitDialog.show(childFragmentManager, "BookItemMoreSettingDialog")
                SyncManager.syncWithDownload {
                    CompatUtil.showToastNative("下载成功")
                    waitDialog.dismiss();
                }
            }, { _ ->
                //导入本地
                ARouterUtil.startActivity("/activity/ImportLocalFileActivity")
            }, { _ ->
                //四列格式
                setHomeListMode(HomeListMode.GIRD_SMALL)
            }, { _ ->
                //大格式
                setHomeListMode(HomeListMode.GIRD)
            }, { _ ->
                //大列表
                setHomeListMode(HomeListMode.LIST)
            }, { _ ->
                //小列表
                setHomeListMode(HomeListMode.LIST_SMALL)
            })

        dialog.show(childFragmentManager, "TopMenuMainDialog")
    }

    /**
     * Saves the mode into the stored bean and then broadcasts it. This fragment's
     * HOME_SJ_LIST_MODEL_CHANGE observer re-reads the bean and calls setListAdapter, so the layout
     * changes through the bus and not by a direct call.
     */
    private fun setHomeListMode(listModel:HomeListMode) {
        val bean = HomeSjDataManager.getHomeSjDataBean()
        bean.list_model = listModel;
        HomeSjDataManager.setHomeSjDataBean(bean);
        LiveEventBus.get<HomeListMode>("HOME_SJ_LIST_MODEL_CHANGE").post(listModel)

    }

    /**
     * 书籍更多操作弹窗
     * */
    private fun showBookItemMoreDialog(itemData: SJBeanDefault) {
        // The dialog reports a choice as a pair whose first value is a string key from "1" to "8";
        // any other key does nothing.
        val dialog = BookItemMoreSettingDialog()
        dialog.init(itemData) {
            when (it.first) {
                //置顶
                "1" -> {
                    // Pinning toggles on the current is_top state: a pinned book is unpinned and
                    // an unpinned book is pinned.
                    val write = if (itemData.is_top()) {
                        TBNovelBookUtil.bookRemoveTop(itemData.book_info.id)
                    } else {
                        TBNovelBookUtil.bookSetTop(itemData.book_info.id)
                    }
                    // The pin is written off the main thread: the rows are read once it is stored.
                    write.onSuccess { refreshAdapter() }
                }
                //查看目录
                "2" -> {
                    val bundle = Bundle()
                    bundle.putSerializable("novelBook", itemData.book_info)
                    ARouterUtil.startActivity("/activity/ChapterListActivity", bundle)

                }
                //查看书评
                "3" -> {
                    val bundle = Bundle()
                    bundle.putInt("bookId", itemData.book_info.id)
                    bundle.putString("title", itemData.book_info.name)
                    bundle.putSerializable("formType", BookCommentActivity.FormType.IntroActivity_Seemore)
                    ARouterUtil.startActivity("/activity/BookCommentActivity", bundle);

                }
                //下载全本
                "4" -> {
                    // Whole-book download first fetches the chapter list behind the wait dialog.
                    // On success it builds a Book from the download URL, the name and source_name
                    // (passed as latestChapterTitle) and starts the download with that list. On
                    // failure it only dismisses the dialog.
                    waitDialog.show(childFragmentManager, "BookItemMoreSettingDialog")

                    BookDownLoadManager.getBookChapterList(itemData.book_info,
                        {

                            waitDialog.dismiss();
                            val bookUrl = BookDownLoadManager.getBookUrl(itemData.book_info)
                            val book = Book(
                                bookUrl,
                                name = itemData.book_info.name,
                                latestChapterTitle = itemData.book_info.source_name
                            )
                            BookDownLoadManager.downBook(book, itemData.book_info.id, it)
                        }, { it ->
                            waitDialog.dismiss();
                        });
                }
                //分享书籍
                "5" -> {
                    DialogUtils.showShareDialog(
                        childFragmentManager,
                        itemData.book_info,
                        null
                    )
                }
                //清除缓存
                "6" -> {
                    val dialog = ConfirmDialog(
                        "确定要清除缓存", "确定要清除《 " + itemData.book_info.name + " 》的缓存数据?",
                        null,
                        null,
                        {

                        },
                        {

                            // The cache path comes from a Book that holds only the name, and it is
                            // deleted on a coroutine with any exception swallowed. The toast on
                            // the next step is shown right away and does not wait for the delete.
                            Coroutine.async {
                                try {
                                    val book =
                                        Book(name = itemData.book_info.name)

                                    var bookCachePath = BookHelp.getBookCacheFile(book).path
                                    FileUtils.delete(bookCachePath)
                                } catch (_: Exception) {
                                }
                            }
                            CompatUtil.showToastNative("已清除缓存");
                        },
                        {}
                    )
                    dialog.show(childFragmentManager, "ConfirmDialog")
                }
                //删除本书
                "7" -> {

                    val dialog = ConfirmDialog("确定删除本书",
                        "确定删除《" + itemData.book_info.name + "》?",
                        null, null,
                        {

                        },
                        {
                            // Local files are deleted under the key of id, underscore and
                            // LOCAL_SOURCE; id 42 becomes "42_" followed by that constant. Other
                            // books are deleted by id alone.
                            if (itemData.book_info.is_local_file) {

                                CompatUtil.delBook(itemData.book_info.id.toString() + "_" + LoadManager.LOCAL_SOURCE)
                            } else {
                                CompatUtil.delBook(itemData.book_info.id);
                            }
                            // After the table row is removed, the shelf is rebuilt and uploaded so
                            // the remote copy drops the book too.
                            TBNovelBookUtil.removeById(itemData.book_info.id)
                            refreshAdapterAndSyncUpload()
                        }, {})

                    dialog.show(childFragmentManager, "ConfirmDialog")
                }
                //移至分组
                "8" -> {
                    val bundle = Bundle();
                    // A single id is sent in the same bookIds string format that the batch move
                    // fills with comma-joined ids.
                    bundle.putString("bookIds", itemData.book_info.id.toString())
                    ARouterUtil
                        .startActivity(
                            "/activity/MovetoGroupActivity",
                            bundle
                        )
                }
            }
        }
        dialog.show(childFragmentManager, "showBookItemMoreDialog")
    }


    /**
     * Wires the batch-mode control bar. Select-all sets every book's flag to the checkbox state
     * and redraws both adapters. Delete and move act on the books flagged adapter_selected in
     * listAdapter's data.
     */
    private fun bindingControllerLayout() {
        binding?.apply {
            controlSelectall.setOnCheckedChangeListener { buttonView, isChecked ->
                listAdapter.data.forEach {
                    if (it is SJBeanDefault) {
                        it.adapter_selected = buttonView.isChecked;
                    }
                }
                listAdapter.notifyDataSetChanged()
                gridListAdapter.notifyDataSetChanged()
            }

            controlDelete.setOnClickListener {
                val title = this@NavTabSjFragment.resources.getString(R.string.draw)
                val content = this@NavTabSjFragment.resources.getString(R.string.sure_del)
                val dialog = ConfirmDialog(title, content, null, null,
                    { },
                    {
                        // Only selected books are collected; group rows are never deleted from
                        // here.
                        val list =
                            listAdapter.data.filter { it is SJBeanDefault && it.adapter_selected }
                                .map { (it as SJBeanDefault).book_info }

                        if (list.isEmpty()) {
                            CompatUtil.showToastNative("请选择书籍")
                            return@ConfirmDialog;
                        }

                        // Every selected book loses its table row, but only local files also go
                        // through delBook.
                        list.forEach {
                            TBNovelBookUtil.removeById(it.id)
                            if (it.is_local_file) {
                                CompatUtil.delBook(it.id.toString() + "_" + LoadManager.LOCAL_SOURCE)
                            }
                        }
                        // Batch mode ends before the rebuild, so the new rows bind without
                        // checkboxes.
                        setPageNormalState()
                        refreshAdapterAndSyncUpload()


                    }, {}
                )
                dialog.show(childFragmentManager, "ConfirmDialog")
            }


            controlMovegroup.setOnClickListener {
                val list =
                    listAdapter.data.filter { it is SJBeanDefault && it.adapter_selected }
                        .map { (it as SJBeanDefault).book_info.id }

                if (list.isEmpty()) {
                    CompatUtil.showToastNative("请选择书籍")
                    return@setOnClickListener;
                }

                val bundle = Bundle()
                // Ids are joined with commas: books 3 and 7 give "3,7".
                bundle.putString("bookIds", StringUtils.join(list.toTypedArray(), ","))
                ARouterUtil.startActivity("/activity/MovetoGroupActivity", bundle)
            }
        }
    }

    /**
     * Rebuilds the whole shelf from the local tables. Each group becomes one row whose
     * last_read_time is the newest read time among its books; ungrouped books become book rows
     * with their pin flag and times. The combined list is sorted and handed to both adapters, and
     * the footer brand text is shown only when the shelf has rows.
     */
    private fun refreshAdapter() {
        val adapterFullList = ArrayList<SJBean>();
        val groupList = ArrayList<SJBean>()
        val allGroupBeans = TBGroupUtil.findAll();
        allGroupBeans.forEach {
            var maxLastReadBookTime: Long = 0
            val book_group_list = TBNovelBookUtil.findGroupListByGroupId(it.group_id)
            book_group_list.forEach { novelBean ->
                if (novelBean.last_read_time >= maxLastReadBookTime) {
                    maxLastReadBookTime = novelBean.last_read_time
                }
                // The stored JSON is parsed into a NovelBook; an empty NovelBook is used when
                // parsing yields null.
                val novelBook: NovelBook =
                    Gson().fromJson(novelBean.book_json, NovelBook::class.java)
                        ?: NovelBook();
                if (novelBook.new_title_time >= maxLastReadBookTime) {
                    novelBook.new_title_time
                }

            }
            val sjbGroup = SJBeanGroup();
            sjbGroup.cellItemType = SJBean.CELL_GROUP;
            sjbGroup.group_name = it.group_name
            sjbGroup.group_id = it.group_id;
            sjbGroup.list = book_group_list;
            sjbGroup.last_read_time = maxLastReadBookTime;
            groupList.add(sjbGroup);
        }
        adapterFullList.addAll(groupList)
        val noGroupList = ArrayList<SJBean>()
        val no_group_book_list =
            TBNovelBookUtil.selectNoGroupListWithOrder()

        no_group_book_list.forEach {

            val sjbDefault = SJBeanDefault()
            sjbDefault.cellItemType = SJBean.CELL_DEFAULT;

            val novelBook: NovelBook =
                Gson().fromJson(it.book_json, NovelBook::class.java) ?: NovelBook();

            sjbDefault.book_info = novelBook;
            // A book is pinned when its top column is exactly 1.
            sjbDefault.set_top(it.top == 1)
            sjbDefault.last_read_time = it.last_read_time
            // The update time comes from the book's mtime, which is the key for the non-read sort
            // order.
            sjbDefault.last_update_time = sjbDefault.book_info.mtime

            noGroupList.add(sjbDefault);
        }
        // sortWith is stable, so this reversal decides the order of books whose sort keys are
        // equal.
        noGroupList.reverse()

        adapterFullList.addAll(noGroupList);

        binding?.loadingProgress?.visibility = View.GONE
        val tvTitle = footerView.findViewById<TextView>(R.id.textView5)
        // configSomeModel may be null, in which case the footer text is set to null.
        tvTitle.text = CoreAppConfig.configSomeModel?.brand_word
        val tvTitle2 = footerView2.findViewById<TextView>(R.id.textView5)
        tvTitle2.text = CoreAppConfig.configSomeModel?.brand_word
        if (adapterFullList.isEmpty()) {
            tvTitle2.visibility = View.GONE
            tvTitle.visibility = View.GONE
        } else {
            tvTitle2.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
        }
        // The same sorted list goes to both adapters, so switching layouts later shows the same
        // order without a rebuild.
        val sortList = sortSjList(adapterFullList);
        listAdapter.replaceData(sortList)
        gridListAdapter.replaceData(sortList)
    }

    /**
     * Sorts newest first by the stored sort mode: read time for READ, update time otherwise. The
     * comparator compares o2 against o1, so times 5 and 9 come out as 9, then 5.
     */
    private fun sort(list:MutableList<SJBean>){
        if(mHomeSjDataBean.list_sort_model == ListSortMode.READ){
            list.sortWith( { o1: SJBean?, o2: SJBean? ->
                o2!!.last_read_time.compareTo(o1!!.last_read_time);
            })
        }else{
            list.sortWith( { o1: SJBean?, o2: SJBean? ->
                o2!!.last_update_time.compareTo(o1!!.last_update_time);
            })
        }

    }

    //排序书籍
    private fun sortSjList(adapterFullList: List<SJBean>): List<SJBean> {
        val resultList = ArrayList<SJBean>();

        val topList = mutableListOf<SJBean>()
        val commList = mutableListOf<SJBean>()

        adapterFullList.forEach {
            if (it.is_top()) {
                topList.add(it);
            } else {
                commList.add(it)
            }
        }

        sort(topList);
        sort(commList);

        resultList.addAll(topList);
        resultList.addAll(commList);
        return resultList;
    }

    private fun syncUpload() {
        // Uploads with no completion callback, so nothing on screen reacts when it ends.
        SyncManager.syncWithUpload(null);
    }


    /**
     * The local rebuild runs first, so the screen shows the change before the upload starts.
     */
    private fun refreshAdapterAndSyncUpload() {
        refreshAdapter()
        syncUpload()
    }


    /**
     * When logged in, it downloads the remote shelf, rebuilds, checks for book updates, and
     * rebuilds again. When logged out, it rebuilds from local data and runs only the update check.
     */
    private fun loadPageData() {
        //如果登录
        if (UserCenterManager.isLogin()) {
            SyncManager.syncWithDownload() {
                refreshAdapter()
                SyncManager.syncBooksUpdate {
                    refreshAdapter();
                }
            }
        } else {
            refreshAdapter()
            SyncManager.syncBooksUpdate {
                refreshAdapter();
            }
        }
        // The refresh spinner is stopped at once; it does not wait for the sync callbacks.
        binding?.apply {
            smartRefreshLayout.finishRefresh()
        }
    }

    //设置界面为初始化状态
    public fun setPageNormalState() {
        binding?.apply {
            tvComplete.gone()
            ivSearch.visible()
            ivMenu.visible()

            listAdapter.data.forEach {
                if (it is SJBeanDefault) {
                    it.adapter_selected = false;
                    it.adapter_mode = 0;
                }
            }

            recyclerview.adapter?.notifyDataSetChanged();
            controlSelectall.isChecked = false;
            controlLayout.gone();
        }
    }


    /**
     * Every return to this screen rebuilds the shelf, which picks up changes made elsewhere, such
     * as books moved between groups.
     */
    override fun onResume() {
        super.onResume()
        refreshAdapter()
    }


    /**
     * Registers every bus channel this fragment reacts to, with the fragment as lifecycle owner,
     * so the observers stop when it is destroyed. Each channel name sits alone in an array and is
     * registered in a forEach.
     */
    private fun initEventObserver() {

        val EVENT_SHUJIA_JOIN_SUCCESSFUL =
            arrayOf<String>("EVENT_SHUJIA_JOIN_SUCCESSFUL");
        EVENT_SHUJIA_JOIN_SUCCESSFUL.forEach {
            LiveEventBus.get(it, NovelBook::class.java).observe(this,
                Observer<NovelBook> {
                    // Adding a book to the shelf rebuilds the list and uploads it.
                    refreshAdapterAndSyncUpload()
                })

        }

        val EVENT_SHUJIA_REMOVE_SUCCESSFUL =
            arrayOf<String>("EVENT_SHUJIA_REMOVE_SUCCESSFUL");
        EVENT_SHUJIA_REMOVE_SUCCESSFUL.forEach {
            LiveEventBus.get(it, NovelBook::class.java).observe(this,
                Observer<NovelBook> {
                    // A removed book is deleted by id before the rebuild and upload.
                    CompatUtil.delBook(it.id)
                    refreshAdapterAndSyncUpload()

                })

        }
        val EVENT_MOVE_TO_GROUP_SUCCESSFUL =
            arrayOf<String>("EVENT_MOVE_TO_GROUP_SUCCESSFUL");
        EVENT_MOVE_TO_GROUP_SUCCESSFUL.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this,
                Observer<Boolean> {
                    // A finished move ends batch mode first, then rebuilds so the moved books
                    // appear under their group.
                    setPageNormalState()
                    refreshAdapter();
                })

        }

        val SIGN_SUCCESS_REFRESH_SJ_HEADER =
            arrayOf<String>("SIGN_SUCCESS_REFRESH_SJ_HEADER");
        SIGN_SUCCESS_REFRESH_SJ_HEADER.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this,
                Observer<Boolean> {
                    // A sign-in elsewhere reloads the header's sign-in state.
                    loadSignInfo()

                })

        }

        val SHUJIA_REFRSH =
            arrayOf<String>("EVENT_SHUJIA_REFRSH_ADAPTER");
        SHUJIA_REFRSH.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this,
                Observer<Boolean> {
                    // A plain refresh request rebuilds locally without uploading.
                    refreshAdapter()
                })

        }

        val SHUJIA_REFRSH_WITH_UPLOAD =
            arrayOf<String>("EVENT_SHUJIA_REFRSH_ADAPTER_WITH_UPLOAD");
        SHUJIA_REFRSH_WITH_UPLOAD.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this,
                Observer<Boolean> {
                    // This channel also uploads after the rebuild.
                    refreshAdapterAndSyncUpload()

                })

        }
        val EXIT_LOGIN_BEFORE =
            arrayOf<String>("EXIT_LOGIN_BEFORE");
        EXIT_LOGIN_BEFORE.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this, Observer<Boolean> {
            })

        }

        val SIGN_SUCCESS_REFRESH_SJ_TAB =
            arrayOf<String>("SIGN_SUCCESS_REFRESH_SJ_TAB");
        SIGN_SUCCESS_REFRESH_SJ_TAB.forEach {
            LiveEventBus.get(it, Boolean::class.java).observe(this, Observer<Boolean> {
                // A second sign-in channel that triggers the same header reload.
                loadSignInfo()
            })

        }

        val BOOK_DOWNLOAD_PROGRESS =
            arrayOf<String>("BOOK_DOWNLOAD_PROGRESS");
        BOOK_DOWNLOAD_PROGRESS.forEach {
            LiveEventBus.get(it, BookDownLoadStatus::class.java)
                .observe(this, Observer<BookDownLoadStatus> {

                    LoggerUtil.out("Pure BOOK_DOWNLOAD_PROGRESS index = ${it.index} , total =${it.totalSize}")
                    // The mode decides which adapter holds the progress rows. Books are matched by
                    // name, and two positions are notified starting at the matching data index,
                    // with no header offset added.
                    if(mHomeSjDataBean!!.list_model== HomeListMode.LIST || mHomeSjDataBean!!.list_model== HomeListMode.LIST_SMALL){
                        listAdapter.run {
                            data.forEachIndexed { index, any ->
                                if (any is SJBean && any is SJBeanDefault) {
                                    if (it.book.name == any.book_info.name) {
                                        listAdapter.notifyItemRangeChanged(index, 2)
                                    }
                                }
                            }
                        }
                    }else{
                        gridListAdapter.run {
                            data.forEachIndexed { index, any ->
                                if (any is SJBean && any is SJBeanDefault) {
                                    if (it.book.name == any.book_info.name) {
                                        gridListAdapter.notifyItemRangeChanged(index, 2)
                                    }
                                }
                            }
                        }
                    }



                })

        }


        val HOME_SJ_LIST_MODEL_CHANGE =
            arrayOf<String>("HOME_SJ_LIST_MODEL_CHANGE");
        HOME_SJ_LIST_MODEL_CHANGE.forEach {
            LiveEventBus.get(it, HomeListMode::class.java).observe(this, Observer<HomeListMode> {
                // The bean is re-read before the swap so that the fragment's copy matches the
                // saved mode.
                mHomeSjDataBean = HomeSjDataManager.getHomeSjDataBean()
                setListAdapter(it)

            })

        }


        val HOME_SJ_LIST_SORT_CHANGE =
            arrayOf<String>("HOME_SJ_LIST_SORT_CHANGE");
        HOME_SJ_LIST_SORT_CHANGE.forEach {
            LiveEventBus.get(it, ListSortMode::class.java).observe(this, Observer<ListSortMode> {
                // The bean is re-read first so that sort() uses the new sort mode, then the shelf
                // is rebuilt and uploaded.
                mHomeSjDataBean = HomeSjDataManager.getHomeSjDataBean()
                refreshAdapterAndSyncUpload()

            })

        }


    }


    /**
     * Returns true after closing an open source drawer, so the caller can treat the back press as
     * handled; otherwise returns false.
     */
    fun onBackPressed(): Boolean {
        //抽屉提前处理
        if (binding?.drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            binding?.drawerLayout?.closeDrawer(Gravity.START);
            return true;
        }

        return false
    }

    /**
     * In batch mode, back leaves batch mode instead of leaving the screen; the check is whether
     * the Complete button is visible.
     */
    override fun interceptBackPressed(): Boolean {
        //是否处于批量管理模式
        if (binding?.tvComplete != null && binding?.tvComplete?.visibility == View.VISIBLE) {
            setPageNormalState()
            return true
        } else {
            return super.interceptBackPressed()
        }
    }

    /**
     * A user change reloads the shelf, through a remote download when now logged in, and refreshes
     * the sign-in header.
     */
    override fun onChange(user: RespUser) {
        loadPageData();
        loadSignInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is added here and removed in onDestroy, which keeps the shared list from
        // holding this fragment after it is gone.
        UserCenterManager.listeners.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserCenterManager.listeners.remove(this)
    }


}
