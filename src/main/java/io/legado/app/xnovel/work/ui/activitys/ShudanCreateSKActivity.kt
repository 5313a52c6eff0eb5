/*
 * Sets up a titled screen with a vertical list backed by ShujiaSelectAdapter. The list starts from
 * an empty ArrayList, and initView only sets the title, decorations, layout manager and adapter.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.recyclerview.widget.LinearLayoutManager
import core.CoreBaseActivity
import io.legado.app.databinding.NovelShudanCreateSkBinding
import io.legado.app.xnovel.work.adapters.ShujiaSelectAdapter
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

class ShudanCreateSKActivity: CoreBaseActivity<NovelShudanCreateSkBinding>() {
    override val binding by lazy { NovelShudanCreateSkBinding.inflate(layoutInflater) }
    /**
     * Created when the activity is constructed, so the adapter already exists before initView
     * attaches it.
     */
    private var listAdapter = ShujiaSelectAdapter(ArrayList())

    override fun initView() {
        binding.titleBarView.titleView.setText("书架添加")

        // Decorations are set before the layout manager and adapter.
        binding.recyclerView3.setRecyclerviewDecorations()
        binding.recyclerView3.layoutManager = LinearLayoutManager(this@ShudanCreateSKActivity)
        binding.recyclerView3.adapter = listAdapter
    }
}
