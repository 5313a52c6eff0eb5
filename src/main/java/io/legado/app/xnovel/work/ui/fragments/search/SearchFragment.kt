/*
 * Runs a search screen that shows one of three panels at a time: hot words, live suggestions or
 * results. initView wires the lists and loads hot words; searchTips fills the suggestion panel,
 * and taps on a suggestion, a history entry or a hot word end in search, which puts results into
 * listAdapter and stops the pull-to-refresh. In SELECT mode a tap on a result adds the book to
 * selectedList or removes it, and the confirm button posts the picks on the event bus and closes
 * the activity. In other modes a tap opens the book intro page. setType must run before initView,
 * because initSelectView reads searchType only once.
 */
package io.legado.app.xnovel.work.ui.fragments.search

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.App
import io.legado.app.R
import io.legado.app.databinding.NvFragmentSearchSiteinnerBinding
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.hideSoftInput
import io.legado.app.utils.invisible
import io.legado.app.utils.visible
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.fuckdata.SJBean
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.SearchTipsItem
import io.legado.app.xnovel.work.ui.activitys.BookSearchActivity
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle3
import core.CoreBaseFragment

class SearchFragment : CoreBaseFragment<NvFragmentSearchSiteinnerBinding>() {
    /**
     * Result list adapter. initSearchView attaches it to recyclerview, and a tap on a suggestion
     * empties it before the new search refreshes it.
     */
    var listAdapter: SearchInnerAdapter = SearchInnerAdapter(ArrayList())
    val tipsAdapter = SearchTipsAdapter(ArrayList())
    var searchType = BookSearchActivity.SEARCHTYPE.NORMAL
    /**
     * Books picked in SELECT mode. Entries are matched by id rather than by object, because a
     * later search returns new NovelBook instances for the same books.
     */
    val selectedList = ArrayList<NovelBook>()
    /**
     * Last query searched. Pull-to-refresh runs search again with this value, and a tap on a
     * suggestion sets it just before autoRefresh.
     */
    var currentText = ""
    override fun initBinding(): NvFragmentSearchSiteinnerBinding = NvFragmentSearchSiteinnerBinding.inflate(layoutInflater)

    /**
     * Call this before the fragment builds its views, since initSelectView and the result rows
     * read searchType.
     */
    fun setType(type: BookSearchActivity.SEARCHTYPE)
    {
        this.searchType = type
    }

    /**
     * initSearchView must run first so that listAdapter is bound before any search. loadData comes
     * last because its result only arrives later, in a callback.
     */
    override fun initView() {
        initSearchView()
        initHistory()
        initTipsView()
        initSelectView()
        loadData()
    }

    inner class SearchInnerAdapter(list: List<NovelBook>) :
            BaseQuickAdapter<NovelBook, BaseViewHolder>(
                    R.layout.nv_aditem_bookitemview_style3_cell, list) {
        /**
         * Binds one result row. If the item's id is already in selectedList, the row shows as
         * selected, so a pick survives a new search. This loop only sets the flag; only the click
         * handler clears it.
         */
        override fun convert(helper: BaseViewHolder, item: NovelBook) {
            val cell = helper.getView<BookItemViewStyle3>(R.id.cell)
            cell.type = searchType
            for(it in selectedList)
            {
                if(it.id==item.id)
                {
                    item.adapter_selected = true
                }
            }
            cell.bindData(item, helper = helper)
            helper.itemView.setOnClickListener {
                if(searchType == io.legado.app.xnovel.work.ui.activitys.BookSearchActivity.SEARCHTYPE.SELECT)
                {
                    // Flips the flag and redraws only this row. initSelectView turns off change
                    // animations so the row doesn't crossfade on each toggle.
                    item.adapter_selected = !item.adapter_selected
                    notifyItemChanged(helper.layoutPosition)
                    if(item.adapter_selected)
                    {
                        selectedList.add(item)
                    }else{
                        // Finds the stored copy by id, since it may be a different instance from
                        // an earlier result list. If the id appears more than once, the last match
                        // wins, and each click removes one entry.
                        var match:NovelBook? = null
                        for (selected in selectedList)
                        {
                            if (selected.id==item.id)
                            {
                                match = selected
                            }
                        }
                        if(match!=null)
                        {
                            selectedList.remove(match)
                        }
                    }
                    // Updates the count shown on the confirm button.
                    refreshSelectView()
                }else{
                    // Outside SELECT mode, the tap copies the book name into the activity's search
                    // box and opens the intro page with the id and the whole book as arguments.
                    val activity = activity as BookSearchActivity
                    activity.setSearchText(item.name)
                    val bundle = Bundle()
                    bundle.putInt("bookId", item.id)
                    bundle.putSerializable("origin_novelBook",item)
                    ARouterUtil.startActivity("/activity/BookIntroduceActivity", bundle)
                }
            }
        }
    }

    private fun initSelectView() {
        binding?.apply {
            // The select bar, its buttons and the animation change apply only in SELECT mode.
            if (searchType == io.legado.app.xnovel.work.ui.activitys.BookSearchActivity.SEARCHTYPE.SELECT) {
                selectLayout.visible()
                (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations=false
                ok.setOnClickListener {
                    // Wraps each picked book as a default cell and takes last_update_time from the
                    // book's mtime.
                    val list = ArrayList<SJBeanDefault>()
                    for (t in selectedList)
                    {
                        val sjbd = SJBeanDefault()
                        sjbd.cellItemType = SJBean.CELL_DEFAULT
                        sjbd.book_info = t
                        sjbd.last_update_time = sjbd.book_info.mtime
                        list.add(sjbd)
                    }
                    // With nothing picked, nothing is posted and the activity stays open.
                    if (list.isNotEmpty()) {
                        LiveEventBus.get<Any>("SHUDAN_CREATE_WITH_SJ").post(list)
                        activity?.finish()
                    }
                }
                cancel.setOnClickListener {
                    activity?.finish()
                }
            } else {
                // In other modes the select bar is only redrawn, so its visibility stays as the
                // layout sets it.
                selectLayout.invalidate()
            }
        }
    }

    private fun refreshSelectView()
    {
        binding?.apply {
            // For example, with three books picked the label reads 选好了(3).
            ok.text = "选好了(" + (selectedList.size) + ")"
        }
    }

    fun initTipsView() {
        binding?.apply {
            val c = requireContext()
            tipsRecyclerview.layoutManager = LinearLayoutManager(c)
            tipsRecyclerview.addItemDecoration(VerticalDivider(c))
            tipsRecyclerview.adapter = tipsAdapter
        }
    }

    enum class ShowType {
        HOT,
        RESULT,
        TIPS
    }

    /**
     * When the response arrives, the suggestion panel is shown. setHintText runs before
     * replaceData so the new rows bind with the current text to highlight.
     */
    fun searchTips(name: String) {
        OkApi.searchTips(name, CoreAppOwner()) {
            showDataView(ShowType.TIPS)
            tipsAdapter.setHintText(name)
            tipsAdapter.replaceData(it.list)
        }
    }

    /**
     * Shows exactly one panel. The other two are made invisible, not gone, so they keep their
     * space in the layout.
     */
    fun showDataView(type: ShowType) {
        binding?.apply {
            when (type) {
                ShowType.HOT -> {
                    tipsRecyclerview.invisible()
                    recommendLayout.visible()
                    resultView.invisible()
                }
                ShowType.TIPS -> {
                    tipsRecyclerview.visible()
                    recommendLayout.invisible()
                    resultView.invisible()
                }
                ShowType.RESULT -> {
                    tipsRecyclerview.invisible()
                    recommendLayout.invisible()
                    resultView.visible()
                }
            }
        }
    }

    private fun initHistory() {
        binding?.apply {
            // Three-column grid, and the divider decoration is given the same span count.
            val lm = GridLayoutManager(context, 3)
            historyRecyclerview.layoutManager = lm
            historyRecyclerview.addItemDecoration(
                    GridDividerItemDecoration(
                            ContextCompat.getDrawable(App.application, R.drawable.item_decoration_horizontal),
                            ContextCompat.getDrawable(App.application, R.drawable.item_decoration_vertical),
                            3)
            )
            // Entries come from HistoryManager. The empty view shows when there are none.
            val list = HistoryManager.getHistoryBean().list
            val adapter = SearchHistoryAdapter(list)
            historyRecyclerview.adapter = adapter
            adapter.bindToRecyclerView(historyRecyclerview)
            adapter.setEmptyView(R.layout.nv_emptyview_style2)
            imageView2.setOnClickListener {
                showDelDialog()
            }
        }
    }

    /**
     * Expects initHistory to have already installed a SearchHistoryAdapter on historyRecyclerview.
     */
    fun refreshHistory() {
        val list = HistoryManager.getHistoryBean().list
        binding?.apply {
            val adapter = historyRecyclerview.adapter as SearchHistoryAdapter
            adapter.replaceData(list)
        }
    }

    private fun showDelDialog() {
        // Confirming clears both the stored history and the list on screen. Cancel does nothing.
        val dialog = ConfirmDialog(
            "提示", "确定要清空记录么?",
            cancelCallback = {

            },
            okCallback = {
                HistoryManager.clearHistory()
                binding?.apply {
                    val adapter = historyRecyclerview.adapter as SearchHistoryAdapter
                    adapter.replaceData(ArrayList())
                }
            }
        )
        dialog.show(childFragmentManager, "delHistory")
    }

    fun loadData() {
        // The loading text is hidden only when hot words come back, but the hot-word grid is built
        // either way, even from an empty list.
        OkApi.getSearchWord(CoreAppOwner()) {
            if (it.list.isNotEmpty()) {
                binding?.loadingText?.visibility = View.GONE
            }
            initRecommendView(it.list)
        }
    }

    private fun initSearchView() {
        binding?.apply {
            findBookTips.findBookAction.setOnClickListener {
                ARouterUtil.startActivity("/activity/AlarmBookActivity")
            }
            // Assigning the flags replaces the paint's other flags with underline alone.
            findBookTips.findBookAction.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            recyclerview.setRecyclerviewDecorations()
            recyclerview.adapter = listAdapter
            listAdapter.bindToRecyclerView(recyclerview)
            listAdapter.setEmptyView(R.layout.nv_emptyview_style2)
            // Pull-to-refresh runs the current query again, and search ends the refresh in its
            // callback.
            smartRefreshLayout.setOnRefreshListener {
                search(currentText)
            }
        }
    }

    inner class SearchTipsAdapter(list: ArrayList<SearchTipsItem>) :
            BaseQuickAdapter<SearchTipsItem, BaseViewHolder>(R.layout.search_tips_item, list) {
        /**
         * Text the user typed. convert highlights it inside each suggestion.
         */
        var currentHintText = ""

        fun setHintText(text: String) {
            currentHintText = text
        }

        /**
         * Splits the typed text at every character that is neither CJK nor a letter or digit, then
         * marks in red the first occurrence of each piece and of each separator. For example, with
         * hint "ab c" and suggestion "xab cd": the pieces are "ab" and "c", so spans are set at
         * 1–3 for "ab", 4–5 for "c" and 3–4 for the space.
         */
        override fun convert(helper: BaseViewHolder, item: SearchTipsItem) {
            //获取需要高亮的文字起始位置
            //先找出既不是中文也不是字母数字的字符
            val indexList = ArrayList<Int>()
            val ruleChangeList = ArrayList<Char>()
            for (i in currentHintText.indices) {
                val c = currentHintText[i]
                if (!isChinese(c) && !Character.isLetterOrDigit(c)) {
                    indexList.add(i)
                    ruleChangeList.add(c)
                }
            }
            if (indexList.size > 0) {
                //有特殊字符,所以按特殊字符拆分后分段查找
                val ruleList = ArrayList<String>()
                var index = 0
                for (i in indexList.indices) {
                    // Each piece runs from just after the previous separator up to the next one.
                    // Two separators in a row give an empty piece.
                    val subStr = currentHintText.substring(index, indexList[i])
                    ruleList.add(subStr)
                    index = indexList[i] + 1
                }
                // Text after the last separator forms the final piece.
                val subStr = currentHintText.substring(index)
                ruleList.add(subStr)
                //高亮
                val spannable = SpannableString(item.word)

                for (i in ruleList.indices) {
                    // indexOf finds only the first occurrence, so a piece that appears again later
                    // in the suggestion is coloured once.
                    val indexFind = item.word.indexOf(ruleList[i])
                    if (indexFind >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.RED),
                            indexFind,
                            indexFind + ruleList[i].length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                for (i in ruleChangeList.indices) {
                    val indexFind = item.word.indexOf(ruleChangeList[i])
                    if (indexFind >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.RED),
                            indexFind,
                            indexFind + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                helper.setText(R.id.name, spannable)
            } else {
                // With no separators, the whole typed text is highlighted as one span if the
                // suggestion contains it. Otherwise the word is shown plain.
                val indexFind = item.word.indexOf(currentHintText)
                if (indexFind >= 0) {
                    val spannable = SpannableString(item.word)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED),
                        indexFind,
                        indexFind + currentHintText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.name, spannable)
                } else {
                    helper.setText(R.id.name, item.word)
                }
            }
            // Tapping a suggestion stores it as the query and empties the results. autoRefresh
            // then fires the refresh listener, which calls search. It also records the word in
            // history and switches to the results panel.
            helper.itemView.setOnClickListener {
                currentText = item.word
                listAdapter.replaceData(ArrayList())
                binding?.smartRefreshLayout?.autoRefresh()
                it?.hideSoftInput()
                HistoryManager.insert(currentText)
                refreshHistory()
                showDataView(ShowType.RESULT)
            }
        }
        fun isChinese(c: Char): Boolean {
            // True only for code points in the basic CJK Unified Ideographs range, so rarer
            // ideographs outside it count as separators.
            return c.toInt() in 0x4E00..0x9FA5
        }
    }

    inner class SearchHistoryAdapter(list: ArrayList<String>) :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.recommend_search_item, list) {
        /**
         * Tapping a history entry searches straight away without adding it to history again.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.reg_btn_login, item)
            helper.itemView.setOnClickListener {
                search(item)
            }
        }
    }

    private fun initRecommendView(list: List<String>) {
        binding?.apply {
            val adapter = HotAdapter(list)
            // Two-column grid of hot words.
            hotRecyclerView.layoutManager = GridLayoutManager(context, 2)
            hotRecyclerView.addItemDecoration(
                    GridDividerItemDecoration(
                            ContextCompat.getDrawable(App.application, R.drawable.item_decoration_horizontal),
                            ContextCompat.getDrawable(App.application, R.drawable.item_decoration_vertical),
                            2)
            )
            hotRecyclerView.adapter = adapter
        }
    }

    inner class HotAdapter(list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hot_search_item, list) {

        /**
         * The rank shown is the adapter position plus one. Positions 0–3 get a badge, an orange
         * rank and fake bold text. The badge is orange at position 2 and red at the others. The
         * else branch resets all three because rows are recycled.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            val hotsearchItemRank =
                    helper.getView<TextView>(R.id.tv_hotsearch_item_rank)
            val hotname =
                    helper.getView<TextView>(R.id.tv_hotsearch_item_name)
            val hotBadge = helper.getView<TextView>(R.id.tv_hotsearch_item_status)
            hotsearchItemRank.text = ("" + (helper.adapterPosition + 1))
            hotname.text = item
            if (helper.adapterPosition < 4) {
                hotBadge.visibility = View.VISIBLE
                hotsearchItemRank.setTextColor(Color.parseColor("#FAAA32"))
                hotname.paint.isFakeBoldText = true
                if (helper.adapterPosition == 2) hotBadge.setBackgroundColor(Color.parseColor("#FAAA32")) else hotBadge.setBackgroundColor(Color.parseColor("#F54031"))
            } else {
                hotname.paint.isFakeBoldText = false
                hotBadge.visibility = View.INVISIBLE
                hotsearchItemRank.setTextColor(Color.parseColor("#B4B8BF"))
            }
            // Records the hot word in history and refreshes that list before searching.
            helper.itemView.setOnClickListener {
                HistoryManager.insert(item)
                refreshHistory()
                search(item)
            }
        }
    }

    /**
     * Stores the query and mirrors it in the activity's search box. When category_search responds,
     * the rows are replaced, the results panel and the close icon are shown, and the refresh is
     * stopped.
     */
    fun search(text: String)
    {
        currentText = text
        val searchActivity = activity as BookSearchActivity?
        searchActivity?.setSearchText(text)
        OkApi.category_search(text,owner) {
            listAdapter.replaceData(it.list)
            showDataView(ShowType.RESULT)
            // With no hits the adapter's empty view is made visible.
            if (it.list.isEmpty()) {
                listAdapter.emptyView.visible()
            }
            val activity = activity as BookSearchActivity?
            activity?.showCloseIcon(true)
            refreshComplete()
        }
    }

    private fun refreshComplete()
    {
        binding?.apply {
            smartRefreshLayout.finishRefresh()
        }
    }

}
