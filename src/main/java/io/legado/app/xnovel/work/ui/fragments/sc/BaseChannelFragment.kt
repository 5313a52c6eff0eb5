package io.legado.app.xnovel.work.ui.fragments.sc

import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.CoreBaseFragment
import io.legado.app.xnovel.work.adapters.FeedsBookListAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookCityType

abstract class BaseChannelFragment<VB : ViewBinding> : CoreBaseFragment<VB>() {

    /**
     * The last page requested that did not fail. Subclasses reset it to 1 on refresh.
     */
    var page = 1


    fun loadPageMore(
        channel: BookCityType,
        smartRefreshLayout: SmartRefreshLayout,
        adapter: FeedsBookListAdapter
    ) {
        try {
            // The pre-increment advances page before the request; a failed request steps it back
            // and ends the load, so the next pull-up asks for the same page again.
            OkApi.library_channel(channel, ++page, owner, {
                page--
                smartRefreshLayout.finishLoadMore(false)
            }) {
                smartRefreshLayout.finishLoadMore()
                // Append the new page to the last group's list
                adapter.data.last().apply {
                    (list as MutableList<Any?>).addAll(it.rank_list[0].list)
                }
                // Needs a full refresh because the last group's inner list changed in place.
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

}
