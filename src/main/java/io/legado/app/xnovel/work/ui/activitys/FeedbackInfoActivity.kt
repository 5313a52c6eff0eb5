/*
 * id is filled by the router before initView and names the feedback to fetch. The response fills
 * the header and, only when a reply exists, one row of ReplyAdapter showing the reply and its
 * time.
 */
package io.legado.app.xnovel.work.ui.activitys

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.ActivityFeedbackInfoBinding
import io.legado.app.databinding.FeedInfoListItemBinding
import io.legado.app.utils.gone
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.FeedInfoBeanItem
import io.legado.app.xnovel.work.utils.DateUtil

/** One feedback entry of the user: its text, time and state, and the service's reply below. */
class FeedbackInfoActivity : CoreBaseActivity<ActivityFeedbackInfoBinding>() {

    @JvmField
    @Autowired
    var id: Int = 0

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityFeedbackInfoBinding.inflate(layoutInflater) }

    private val replyAdapter = ReplyAdapter()

    override fun initView() {
        binding.actionBarView.titleView.text = "反馈详情"
        replyAdapter.bindToRecyclerView(binding.recyclerView)
        // id is sent as a string; if no id was routed, the default 0 is sent.
        OkApi.feedbackInfo(id.toString(), this) { item ->
            binding.loadingLayout.gone()
            binding.textView42.text = item.content
            // ctime is scaled from seconds to the milliseconds the formatter expects.
            binding.textView43.text = DateUtil.getFormatTime(item.ctime * 1000L, "yyyy/MM/dd HH:mm")
            // An empty reply shows the waiting message, and the next line leaves the list empty.
            binding.textView56.text = if (item.reply.isEmpty()) "暂无回复，我们会尽快处理" else "客服回复"
            // The whole item becomes the single row, since ReplyAdapter reads reply and replyTime
            // from it.
            replyAdapter.replaceData(if (item.reply.isEmpty()) listOf() else listOf(item))
        }
    }

    private class ReplyAdapter : BaseQuickAdapter<FeedInfoBeanItem, BaseViewHolder>(R.layout.feed_info_list_item, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: FeedInfoBeanItem) {
            FeedInfoListItemBinding.bind(helper.itemView).textView44.text =
                item.reply + "\n" + DateUtil.getFormatTime(item.replyTime * 1000L, "yyyy/MM/dd HH:mm")
        }
    }
}
