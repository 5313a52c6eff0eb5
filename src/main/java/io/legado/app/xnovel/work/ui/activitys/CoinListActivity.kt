/*
 * Shows the user's coin log as a list that loads more pages on demand. initView binds the views
 * and then fetches the first page. Each loadPageData call requests 50 entries for the current page
 * and moves page forward before the answer arrives. Its callback replaces the list on the first
 * load, appends on load-more, and switches load-more off once page passes the total.
 * LoglistAdapter formats each entry.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityCoinlistBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.InvitLog
import io.legado.app.xnovel.work.utils.DateUtil

/**
 * 金币明细
 */
class CoinListActivity : CoreBaseActivity<NvActivityCoinlistBinding>() {

    /**
     * Taken from each response; it stays 0 until the first one arrives.
     */
    private var totalPage = 0
    /**
     * The page to request next. The post-increment below means it is already 2 while the first
     * request is in flight.
     */
    private var page = 1
    private var listadapter = LoglistAdapter(arrayListOf())

    override fun initView() {
        findBinding()
        loadPageData()
    }


    /** 加载数据  */
    private fun loadPageData(isAppend: Boolean = false) {

        OkApi.gold_goldLog(page++, 50, owner) {
            // The next page is compared with the total of this response: load-more is switched
            // off after the last page.
            totalPage = it.totalPage
            // For example, with totalPage 3 the third request leaves page at 4, and 4 > 3 switches
            // load-more off.
            if (page > totalPage){
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
            binding.smartRefreshLayout.finishLoadMore()
            if (isAppend) listadapter.addData(it.list) else listadapter.replaceData(it.list)
        }
    }


    /** 绑定所以View控件  */
    private fun findBinding() = binding.apply {
        titleBarView.titleView.text = "金币明细"

        listadapter.bindToRecyclerView(recyclerview)
        // The adapter shows this layout when the list has no entries.
        listadapter.emptyView = CompatUtil.getLayout(R.layout.nv_emptyview_style2, recyclerview, false)
        smartRefreshLayout.setOnLoadMoreListener {
            loadPageData(true)
        }
    }


    override val binding
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NvActivityCoinlistBinding.inflate(layoutInflater) }


    class LoglistAdapter(list: List<InvitLog>) : BaseQuickAdapter<InvitLog, BaseViewHolder>(R.layout.nv_aditem_fl_coin_detail, list) {

        override fun convert(helper: BaseViewHolder, item: InvitLog) {
            helper.setText(R.id.content,item.content)
            // Every amount is shown with a leading plus sign.
            helper.setText(R.id.glod_num,"+"+item.gold_num)
            // ctime is treated as seconds and multiplied into milliseconds before formatting, so 1
            // becomes 1000.
            helper.setText(R.id.time,DateUtil.getFormatTime(item.ctime*1000,"yyyy/MM/dd HH:mm"))
        }

    }
}
