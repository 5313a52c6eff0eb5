/*
 * The adapter's list is taken once from ReadBookConfig.configList: the styles with bgType 0 and
 * the custom-colour entry with bgType 10001. A tap on a plain colour selects its style, rebuilds
 * the background, redraws the grid, posts upConfig and stores the index. The custom entry opens
 * the palette screen instead. notifyDataChanged lets the host redraw the check marks, for example
 * after styleSelect changed outside this tab.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NovelReadbackgroundColortabBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.consts.RouterPath
import io.legado.app.xnovel.work.utils.SPUtil

/** The solid-colour tab of [ReadBackgroundActivity]: colour styles plus the custom palette entry. */
class ColorTabFragment : CoreBaseFragment<NovelReadbackgroundColortabBinding>() {

    companion object {
        fun instance() = ColorTabFragment()
    }

    /**
     * Filtered when the fragment is created, so configs added later do not appear.
     */
    private val colorAdapter = ColorAdapter(
        ReadBookConfig.configList.filter { it.bgType == 0 || it.bgType == 10001 }.toMutableList()
    )

    override fun initBinding(): NovelReadbackgroundColortabBinding =
        NovelReadbackgroundColortabBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.recyclerview?.let {
            // An existing layout manager is kept, so the grid manager is installed only once.
            if (it.layoutManager == null) it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = colorAdapter
        }
    }

    fun notifyDataChanged() {
        colorAdapter.notifyDataSetChanged()
    }

    class ColorAdapter(list: MutableList<ReadBookConfig.Config>) :
        BaseQuickAdapter<ReadBookConfig.Config, BaseViewHolder>(
            R.layout.novel_readbackground_adapter_color_item, list
        ) {

        override fun convert(helper: BaseViewHolder, item: ReadBookConfig.Config) {
            helper.setText(R.id.tv_title, item.name)
            // Draws the style's own background at 48 by 48 pixels as a swatch.
            helper.getView<AppCompatImageView>(R.id.tv_color).background = item.curBgDrawable(48, 48)
            helper.getView<AppCompatImageView>(R.id.iv_selected).visibility =
                if (item.index == ReadBookConfig.styleSelect) View.VISIBLE else View.INVISIBLE
            helper.itemView.setOnClickListener {
                // The custom colour is chosen and applied on the palette screen.
                if (item.bgType == 10001) {
                    ARouterUtil.startActivity(RouterPath.Activity_BackgroundPaletteActivity)
                } else if (item.index != ReadBookConfig.styleSelect) {
                    ReadBookConfig.styleSelect = item.index
                    ReadBookConfig.upBg()
                    notifyDataSetChanged()
                    LiveEventBus.get<Any>("upConfig").post(true)
                    SPUtil.putCurrentBgIndex(item.index)
                }
            }
        }
    }
}
