/*
 * Lists a channel's ranking in a paged list. initView loads page 1 and replaces the adapter data,
 * and a scroll listener then requests the next page each time scrolling stops, appending the
 * results. lastPage, set by both callbacks, stops further requests once a page comes back with
 * fewer than 10 items.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import core.CoreBaseActivity
import io.legado.app.App
import io.legado.app.R
import io.legado.app.databinding.NovelSeemoreBinding
import io.legado.app.ui.widget.recycler.Dp8TransparentVerticalDivider
import io.legado.app.xnovel.work.adapters.FuckCellLikeAdapter
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewPadding

class SeeMoreActivity:CoreBaseActivity<NovelSeemoreBinding>() {

    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED)
    { NovelSeemoreBinding.inflate(layoutInflater) }
    override val binding: NovelSeemoreBinding by bindingDelegate

    /**
     * The adapter starts empty; page numbers are derived from its item count, so only fetched rank
     * items should be added to it.
     */
    var adapter= FuckCellLikeAdapter(R.layout.nv_aditem_fuckcell_like, arrayListOf())
    private val lineSpace =
        Dp8TransparentVerticalDivider(App.application)

    /**
     * title, channel and r_type default to empty and are filled from intent extras by the
     * injector; initView reads them, so they must be set before it runs.
     */
    @JvmField
    @Autowired(name = "title")
    var title:String=""

    @JvmField
    @Autowired(name = "channel")
    var channel:String=""

    @JvmField
    @Autowired(name = "r_type")
    var r_type:String=""

    // Set when a page arrives shorter than the page size: there is nothing after it.
    private var lastPage = false

    override fun initView() {
        binding.apply {
            actionBarView.titleView.text = title
            recyclerview.setRecyclerviewPadding()
            recyclerview.adapter = adapter

            recyclerview.addItemDecoration(lineSpace)
            recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                // This blocks a second scroll request while one is pending; it is reset only
                // inside the response callback.
                var isLoading = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 停止滚动时加载下一页
                    if (!isLoading && !lastPage && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isLoading = true
                        val pageSize = 10
                        // The page is derived from the loaded item count, with a fixed page size
                        // of 10. For example, 20 items gives page 3. A short page is the last one,
                        // so no page is asked after it.
                        var page = adapter.data.size
                        page = page / pageSize + 1
                        OkApi.library_channelRankList(
                            channel,
                            r_type,
                            page,
                            owner
                        ) {
                            isLoading = false
                            // For example, a reply of 7 items sets lastPage, so no later idle
                            // state asks again, while a full 10 keeps paging on.
                            lastPage = it.list.size < pageSize
                            adapter.addData(it.list)
                        }
                    }
                }
            })

            OkApi.library_channelRankList(
                channel,
                r_type,
                1,
                this@SeeMoreActivity
            ) {
                loadingProgress.isGone=true
                recyclerview.isVisible=true
                // The 10 here must match pageSize in the scroll listener, or a short first page
                // would be misjudged.
                lastPage = it.list.size < 10
                adapter.replaceData(it.list)
            }

        }
    }

}
