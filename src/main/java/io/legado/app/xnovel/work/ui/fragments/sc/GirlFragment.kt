/*
 * Mirrors the channel screen for CHANNEL_GR with sexChannel 0 on the header: a header of top tabs
 * above ranked groups in a FeedsBookListAdapter. Initial load and pull-down refresh replace the
 * tabs and every group from the current page. Pull-up uses the base class's loadPageMore, which
 * advances the shared page counter and appends to the last group.
 */
package io.legado.app.xnovel.work.ui.fragments.sc

import com.scwang.smart.refresh.footer.ClassicsFooter
import io.legado.app.databinding.NvFragmentSmartrfefreshBinding
import io.legado.app.xnovel.work.adapters.FeedsBookListAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookCityType
import io.legado.app.xnovel.work.ui.view.BoyFragmentHeaderView

class GirlFragment : BaseChannelFragment<NvFragmentSmartrfefreshBinding>() {
    var headerView: BoyFragmentHeaderView? = null
    var listAdapter = FeedsBookListAdapter(list = arrayListOf())

    override fun initBinding(): NvFragmentSmartrfefreshBinding {
        return NvFragmentSmartrfefreshBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.run {
            headerView = BoyFragmentHeaderView(requireActivity())
            headerView?.sexChannel = 0
            listAdapter.addHeaderView(headerView)
            listAdapter.bindToRecyclerView(recyclerview)
            smartRefreshLayout.setOnRefreshListener {
                // The refresh restarts at page 1 so that later load-more requests continue from
                // page 2 rather than from wherever paging had reached.
                page = 1
                loadPageData()
            }
            smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity).setFinishDuration(0))
            smartRefreshLayout.setOnLoadMoreListener {
                loadPageMore(BookCityType.CHANNEL_GR, smartRefreshLayout, listAdapter)
            }
        }
        loadPageData()
    }

    private fun loadPageData() {
        // On failure the refresh ends with false so the spinner stops in its failed state, and the
        // existing tabs and groups stay as they were.
        OkApi.library_channel(BookCityType.CHANNEL_GR, page, owner, { binding?.smartRefreshLayout?.finishRefresh(false) }) {
            binding?.smartRefreshLayout?.finishRefresh()
            headerView?.bindData(it.top_tabs)
            listAdapter.replaceData(it.rank_list)
        }
    }


}
