/*
 * Shows the channel's book list in a pull-to-refresh list, with an ad banner header when ads
 * exist. initView wires up the banner, the adapter and the refresh and load-more listeners, then
 * fetches the first page. Refresh resets page and calls loadPageData, which swaps the whole list.
 * Load-more hands the same layout and adapter to loadPageMore, so both paths edit one list.
 */
package io.legado.app.xnovel.work.ui.fragments.sc

import android.view.LayoutInflater
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.legado.app.R
import io.legado.app.ad.AdManager
import io.legado.app.ad.BannerAdView
import io.legado.app.databinding.NvFragmentSmartrfefreshBinding
import io.legado.app.xnovel.work.adapters.FeedsBookListAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.BookCityType
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations
import io.legado.app.xnovel.work.ui.kts.RecyclerviewDecorationsMix
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle

class JxanFragment : BaseChannelFragment<NvFragmentSmartrfefreshBinding>() {

    /**
     * Starts empty and lives as long as the fragment; refresh replaces its data and load-more
     * appends to it.
     */
    var listAdapter: FeedsBookListAdapter = FeedsBookListAdapter(
        BookItemViewStyle.StyleFeedType.HOT, ArrayList()
    )

    override fun initBinding() = NvFragmentSmartrfefreshBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.let {
            it.recyclerview.setRecyclerviewDecorations(RecyclerviewDecorationsMix.BOTTOM)

            val header =
                LayoutInflater.from(this.activity).inflate(R.layout.jx_banner_layout, null, false)
            val bannerView = header.findViewById<BannerAdView>(R.id.banner_view)

            val listdata = AdManager.getAdItemList(AdManager.BOOK_AD_POSITION_JX_BANNER)

            bannerView.loadData(listdata)
            // The banner is loaded either way, but the header is added only when ads exist, so an
            // empty ad list leaves no blank space above the books.
            if (listdata.isNotEmpty()) listAdapter.addHeaderView(header)

            it.recyclerview.adapter = listAdapter
            // A finish duration of 0 hides the footer as soon as a load-more ends.
            it.smartRefreshLayout.setRefreshFooter(
                ClassicsFooter(activity).setFinishDuration(0)
            )
            it.smartRefreshLayout.setOnRefreshListener {
                // Going back to page 1 makes a pull re-fetch the first page instead of the next
                // one.
                page = 1
                loadPageData()
            }

            // `it` here is still the binding captured above
            it.smartRefreshLayout.setOnLoadMoreListener { _ ->
                loadPageMore(
                    BookCityType.CHANNEL_JX,
                    it.smartRefreshLayout,
                    listAdapter
                )
            }
        }
        loadPageData()
    }

    private fun loadPageData() {
        // On error, finishRefresh(false) stops the indicator as a failure. On success, rank_list
        // replaces every item, dropping any appended pages.
        OkApi.library_channel(
            channel = BookCityType.CHANNEL_JX,
            page = page,
            owner = owner,
            errorCallback = { binding?.smartRefreshLayout?.finishRefresh(false) },
            consumer = {
                binding?.apply {
                    // The refresh indicator is finished before the data swap, inside the callback,
                    // so it stops once an answer arrives; a failed request stops it too.
                    smartRefreshLayout?.finishRefresh()
                }
                listAdapter.replaceData(it.rank_list)
            })
    }
}
