/*
 * Shows a paged, pull-to-refresh list of book lists for one channel key, which newInstance stores
 * in the fragment arguments. initView reads the key and picks a card adapter: "admin" gets the
 * style-2 card and every other key gets style 1. It then hooks the refresh and load-more listeners
 * and loads the first page. refresh clears the list and starts autoRefresh, and the refresh
 * listener runs loadData(true) again with the current sex.
 */
package io.legado.app.xnovel.work.ui.fragments.sc.shudan

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import core.CoreBaseFragment

import io.legado.app.R
import io.legado.app.databinding.FragmentSdSubListBinding
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.ShudanBean
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle1
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle2

private const val ARG_CHANNEL_KEY = "ChannelKey"

class SdSubListFragment : CoreBaseFragment<FragmentSdSubListBinding>() {
    var channelKey: String? = null
    var listAdapter: BaseQuickAdapter<ShudanBean, BaseViewHolder>? = null
    /**
     * The next page to request. It starts at 1 and goes back to 1 on every first load.
     */
    var page = 1
    var limit = 10
    var sex = 1
    override fun initBinding(): FragmentSdSubListBinding = FragmentSdSubListBinding.inflate(layoutInflater)

    override fun initView() {
        // With no arguments the key stays null, and loadData then sends an empty string.
        channelKey = this@SdSubListFragment.arguments?.getString(ARG_CHANNEL_KEY, "")
        // Only the exact key "admin" uses the recommendation card layout.
        listAdapter = if (channelKey == "admin") ShudanTuiJianAdapter(mutableListOf()) else ShudanAdapter(mutableListOf())
        binding?.run {
            recyclerview.setRecyclerviewDecorations()
            listAdapter?.bindToRecyclerView(recyclerview)
            recyclerview.adapter = listAdapter
            smartRefreshLayout.setOnRefreshListener { loadData(true) }
            smartRefreshLayout.setOnLoadMoreListener { loadData(false) }
        }
        loadData(true)
    }

    private fun loadData(first: Boolean) {
        if (first) {
            page = 1
        }
        OkApi.bookDiyList_list(channelKey ?: "", page = page, limit = limit, sex = sex, owner = owner) {
            // Advanced on each response. The first load asks for page 1 and leaves page at 2, and
            // the next load-more asks for page 2.
            page++
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            if (first) {
                // A first load replaces the old rows. A load-more appends to them.
                listAdapter?.replaceData(it.list)
            } else {
                listAdapter?.addData(it.list)
            }
            // A short page marks the end. With limit 10, a response of 7 items stops further
            // load-more.
            if (it.list.size < limit) {
                binding?.smartRefreshLayout?.setNoMoreData(true)
            }
        }
    }

    fun refresh() {
        // Clearing first means rows for the previous sex are not shown while the new request runs.
        listAdapter?.replaceData(mutableListOf())
        binding?.smartRefreshLayout?.autoRefresh()
    }

    inner class ShudanAdapter(list: MutableList<ShudanBean>) : BaseQuickAdapter<ShudanBean, BaseViewHolder>(R.layout.novel_shudanitemview_style1_cell, list) {
        override fun convert(helper: BaseViewHolder, item: ShudanBean) {
            helper.getView<ShudanItemViewStyle1>(R.id.cell).bindData(item)
        }
    }

    inner class ShudanTuiJianAdapter(list: MutableList<ShudanBean>) : BaseQuickAdapter<ShudanBean, BaseViewHolder>(R.layout.novel_shudanitemview_style2_cell, list) {
        override fun convert(helper: BaseViewHolder, item: ShudanBean) {
            helper.getView<ShudanItemViewStyle2>(R.id.cell).bindData(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(channel: String) =
            SdSubListFragment().apply {
                // The key lives in the arguments so that initView can read it again after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_CHANNEL_KEY, channel)
                }
            }
    }
}
