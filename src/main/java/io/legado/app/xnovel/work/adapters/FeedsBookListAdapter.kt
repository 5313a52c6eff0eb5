/*
 * Renders a feed of grouped rows, where each GroupList is either an ad slot or a titled section
 * holding its own nested RecyclerView of books. For ad rows, convert matches the row's position
 * against AdManager's ad entries and shows a banner only when one matches. For section rows it
 * hides the banner, wires the more link to SeeMoreActivity and rebuilds the nested list. The
 * group's row_size chooses between a grid and a single column, and the constructor's type chooses
 * which grid cell adapter is used.
 */
package io.legado.app.xnovel.work.adapters

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration

import io.legado.app.App
import io.legado.app.R
import io.legado.app.ad.AdManager
import io.legado.app.ad.BannerAdView
import io.legado.app.ui.widget.font.FakeBoldSpan
import io.legado.app.ui.widget.recycler.Dp8TransparentVerticalDivider
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.fuckdata.GroupList
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle

class FeedsBookListAdapter(val type: BookItemViewStyle.StyleFeedType = BookItemViewStyle.StyleFeedType.SCORE, list: MutableList<GroupList>)
    : BaseQuickAdapter<GroupList, BaseViewHolder>(R.layout.nv_aditem_jx_parent, list) {
    /**
     * One divider instance is created at construction and reused by every single-column nested
     * list this adapter binds.
     */
    private var lineSpace: RecyclerView.ItemDecoration = Dp8TransparentVerticalDivider(App.application)
    private var gridSpace: RecyclerView.ItemDecoration? = null
    override fun convert(helper: BaseViewHolder, item: GroupList) {
        helper.let { viewHelper ->
            val bannerView = viewHelper.getView<BannerAdView>(R.id.banner_view)
            val report = viewHelper.getView<View>(R.id.cell_list_root)
            item.let {
                // Only the key "ad" takes the ad path, and every other key is treated as a book
                // section.
                if (it.key == "ad") {
                    var hasAd = false
                    // Takes the first ad entry whose position equals the row's position. For
                    // example, item.position 3 checked against entries at 1 and 3 loads the second
                    // entry's list and stops the loop.
                    for (adMap in AdManager.get().adMap) {
                        if (item.position == adMap.position) {
                            hasAd = true
                            bannerView.loadData(adMap.list)
                            break
                        }
                    }
                    // The section content is hidden for ad rows, and when no entry matches the
                    // banner is hidden too, so the row shows nothing.
                    report.gone()
                    if (hasAd) {
                        bannerView.visible()
                    } else {
                        bannerView.gone()
                    }
                } else {
                    // A recycled holder may have shown a banner before, so the banner is hidden
                    // here explicitly.
                    bannerView.gone()
                    report.visible()
                    (viewHelper.getView<TextView>(R.id.cell_more))?.let { more ->
                        more.gone()
                        // has_more must equal exactly 1 for the link to show, and any other value
                        // hides it.
                        if (it.has_more == 1) {
                            more.visible()
                        } else {
                            more.gone()
                        }
                        more.setOnClickListener {
                            // The group's rank_name, channel and key are passed to the see-more
                            // screen as title, channel and r_type.
                            val bundle = Bundle()
                            bundle.putString("title", item.rank_name)
                            bundle.putString("channel", item.channel)
                            bundle.putString("r_type", item.key)
                            ARouterUtil.startActivity("/activity/SeeMoreActivity", bundle)
                        }

                    }
                    (viewHelper.getView<TextView>(R.id.cell_title))?.let { title ->
                        FakeBoldSpan.setText(title, item.rank_name)
                    }
                    (viewHelper.getView<RecyclerView>(R.id.cell_recycleview))?.let { listView ->
                        val itemDecorationCount = listView.itemDecorationCount
                        if (itemDecorationCount > 0) {
                            for (index in 0 until itemDecorationCount) {
                                listView.removeItemDecoration(listView.getItemDecorationAt(index))
                            }
                        }
                        // A row_size above 1 picks a grid with that many columns, so 3 gives a
                        // three-column GridLayoutManager. A value of 1, 0 or below falls to the
                        // single-column branch.
                        var spanCount = item.row_size
                        val layoutManager: RecyclerView.LayoutManager
                        val decoration: RecyclerView.ItemDecoration
                        val adapter: BaseQuickAdapter<*, *>
                        if (spanCount > 1) {
                            layoutManager = GridLayoutManager(listView.context, spanCount)
                            decoration = GridDividerItemDecoration(ContextCompat.getDrawable(App.application, R.drawable.item_decoration_horizontal), ContextCompat.getDrawable(App.application, R.drawable.item_decoration_vertical), spanCount)
                            gridSpace = decoration
                            // Only SCORE feeds use the recommend cell, and any other style goes to
                            // BKStyle1Adapter with the same type.
                            if (type == BookItemViewStyle.StyleFeedType.SCORE) {
                                adapter = FuckDetailRecommendListAdapter(R.layout.nv_aditem_fuckcell_detail_recommend, item.list)
                            } else {
                                adapter = BKStyle1Adapter(type, item.list)
                            }

                        } else {
                            // The single-column branch ignores type and always uses
                            // FuckCellLikeAdapter with the shared lineSpace divider.
                            layoutManager = LinearLayoutManager(listView.context)
                            decoration = lineSpace
                            adapter = FuckCellLikeAdapter(R.layout.nv_aditem_fuckcell_like, item.list)
                        }
                        // The chosen divider is added only when the list reports none, so a
                        // recycled nested list does not get a second one stacked on top.
                        if (listView.itemDecorationCount == 0) {
                            listView.addItemDecoration(decoration)
                        }

                        // A new layout manager and adapter are built on every bind, so the nested
                        // list always follows the current group's list and row_size.
                        listView.layoutManager = layoutManager
                        listView.adapter = adapter
                    }
                }
            }
        }
    }

}
