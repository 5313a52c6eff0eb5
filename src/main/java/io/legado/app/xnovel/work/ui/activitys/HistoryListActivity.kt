/*
 * Shows the stored browsing history as a list and lets the user clear it after confirming in a
 * dialog. initView builds the title bar, binds the adapter to the recycler view and fills it from
 * TBHistoryUtil.findAllWithMap. Both onResume and the clear action call refreshPageData, which
 * re-queries the store and puts the result into the same adapter.
 */
package io.legado.app.xnovel.work.ui.activitys

import core.CoreBaseActivity
import io.legado.app.databinding.NovelHistoryListBinding
import io.legado.app.lib.dialogs.alert
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.work.adapters.BKStyle3Adapter
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

class HistoryListActivity : CoreBaseActivity<NovelHistoryListBinding>() {

    /**
     * Built on first access from the activity's layout inflater; SYNCHRONIZED gives every caller
     * the same instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NovelHistoryListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        bindingViews()
    }

    /**
     * Made at construction with an empty list, so refreshPageData can run at any time; rows appear
     * only after bindingViews binds it to the recycler view.
     */
    private var listAdapter = BKStyle3Adapter(mutableListOf())
    private fun bindingViews() {
        with(binding) {

            titleBarView.titleView.text = "最近浏览"
            titleBarView.rightMenu.gone()
            titleBarView.rightMenuText.visible()
            titleBarView.rightMenuText.text = "清空"
            titleBarView.rightMenuText.setOnClickListener {
                this@HistoryListActivity.alert("提示") {
                    message = "确定清空我的足迹?"
                    okButton {
                        // The removal runs before the refresh, so the list is reloaded from the
                        // store as it is after clearing.
                        TBHistoryUtil.removeAll()
                        refreshPageData()
                        it.dismiss()
                    }
                    noButton {
                        it.dismiss()
                    }
                }.show()
            }

            recyclerview.setRecyclerviewDecorations()
            listAdapter.bindToRecyclerView(recyclerview)
            // The data is loaded while the view is being built, and again by refreshPageData each
            // time the screen comes back to the front.
            listAdapter.replaceData(
                TBHistoryUtil.findAllWithMap()
            )


        }
    }

    override fun onResume() {
        super.onResume()
        refreshPageData()
    }

    fun refreshPageData() {
        with(listAdapter) {
            // replaceData puts the new result in place of the old list rather than adding to it,
            // so repeated resumes do not duplicate rows.
            replaceData(TBHistoryUtil.findAllWithMap())
        }
    }
}
