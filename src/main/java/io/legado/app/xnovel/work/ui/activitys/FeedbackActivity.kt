/*
 * Submitting text that is not empty sends it, clears the box and reloads page 1 of the list.
 * Refresh reloads page 1, and load-more fetches the next page of 10. page is the next page to
 * request and moves forward only when a response arrives; a page shorter than the limit ends
 * paging.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.ActivityFeedbackBinding
import io.legado.app.databinding.FeedListItemLayoutBinding
import io.legado.app.utils.clickWithTrigger
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.consts.RouterPath
import io.legado.app.xnovel.work.fuckdata.FeedListItem
import io.legado.app.xnovel.work.utils.DateUtil

/** Sends a feedback text and lists the user's own feedback; a row opens its detail with the reply. */
class FeedbackActivity : CoreBaseActivity<ActivityFeedbackBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityFeedbackBinding.inflate(layoutInflater) }

    /**
     * The next page to ask for; it starts at 1 and is reset to 1 by every first load.
     */
    private var page = 1
    private val limit = 10
    private val listAdapter = FeedAdapter()

    override fun initView() {
        binding.actionBarView.titleView.text = "意见反馈"
        // Clicks are throttled by clickWithTrigger with an 800 ms window.
        binding.feedbackSubmit.clickWithTrigger(800) {
            val content = binding.feedbackContent.text.toString().trim()
            if (content.isEmpty()) {
                CompatUtil.showToastNative("请输入反馈内容")
                return@clickWithTrigger
            }
            showLoading()
            OkApi.index_feedback(content, this) {
                dismissLoading()
                binding.feedbackContent.setText("")
                CompatUtil.showToastNative("提交成功，感谢您的反馈")
                // Reloads from page 1 so the new entry appears at the top of the list.
                loadData(true)
            }
        }
        listAdapter.bindToRecyclerView(binding.recyclerView)
        listAdapter.setEmptyView(R.layout.nv_emptyview_style1)
        listAdapter.setOnItemClickListener { _, _, position ->
            ARouterUtil.startActivity(RouterPath.Activity_FeedbackInfoActivity,
                Bundle().apply { putInt("id", listAdapter.getItem(position).id) })
        }
        binding.smartRefreshLayout.setOnRefreshListener { loadData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadData(false) }
        loadData(true)
    }

    private fun loadData(first: Boolean) {
        if (first) page = 1
        OkApi.feedbackList(page, limit, this) {
            // Example: the first load asks for page 1 and sets page to 2, and a load-more then
            // asks for 2.
            page++
            if (first) listAdapter.replaceData(it.list) else listAdapter.addData(it.list)
            // Example: 10 rows keep load-more on and 7 rows end it; a last page of exactly 10
            // costs one more request, which comes back empty.
            binding.smartRefreshLayout.setNoMoreData(it.list.size < limit)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private class FeedAdapter : BaseQuickAdapter<FeedListItem, BaseViewHolder>(R.layout.feed_list_item_layout, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: FeedListItem) {
            val row = FeedListItemLayoutBinding.bind(helper.itemView)
            row.textView33.text = item.content
            // ctime is scaled by 1000 because the formatter takes milliseconds.
            row.textView34.text = DateUtil.getFormatTime(item.ctime * 1000, "yyyy/MM/dd HH:mm")
            // status 1 means replied: it checks the label and sets its text; every other value
            // reads as waiting.
            row.textView35.isChecked = item.status == 1
            row.textView35.text = if (item.status == 1) "已回复" else "待回复"
            row.textView41.text = item.reply
        }
    }
}
