/*
 * Shows a paged list of withdrawal records: the fragment fetches pages through OkApi.gold_drawLog
 * and feeds them to the nested adapter, which renders each record's card, amount, time and status.
 * The first page loads in initView. Each pull-up asks for a page number computed from how many
 * rows the adapter already holds, and appends the result.
 */
package io.legado.app.xnovel.work.ui.fragments.bank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import core.CoreBaseFragment
import io.legado.app.R
import io.legado.app.databinding.NvFragmentBankactionTixianBinding
import io.legado.app.ui.widget.recycler.VerticalBigDivider
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.modules.TiXianRecordModel
import java.text.SimpleDateFormat
import java.util.Date

class BankTixianlogFragment : CoreBaseFragment<NvFragmentBankactionTixianBinding>() {

    private var listAdapter = TiXianloglistAdapter(arrayListOf())

    override fun initBinding(): NvFragmentBankactionTixianBinding {
        return NvFragmentBankactionTixianBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding()
        loadPageInfo()
    }


    /**
     * page starts at 1. isAppend adds the records after the current list; otherwise the list is
     * replaced. The load-more spinner is stopped either way.
     */
    private fun loadPageInfo(page: Int = 1, isAppend: Boolean = false) {
        OkApi.gold_drawLog(page, owner) {
            if (isAppend) {
                listAdapter.addData(it.list)
            } else {
                listAdapter.replaceData(it.list)
            }
            // A null list counts as zero, so any page with fewer than ten records, for example
            // seven, is taken as the last one and shows the no-more-data footer.
            if ((it.list?.size ?: 0) < 10) {
                binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }

    private fun viewBinding() {
        binding?.run {
            recyclerview.adapter = listAdapter
            activity?.let {
                recyclerview.addItemDecoration(
                    VerticalBigDivider(it)
                )
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // Next page, assuming ten records per page
                loadPageInfo(listAdapter.data.size / 10 + 1, true)
            }
        }
    }


    class TiXianloglistAdapter(list: List<TiXianRecordModel>) :
        BaseQuickAdapter<TiXianRecordModel, BaseViewHolder>(
            R.layout.nv_aditem_fl_tixian_log,
            list
        ) {

        /**
         * Appends three zeros to the seconds string to get milliseconds, so "5" becomes 5000 ms.
         * Null, empty or the text "null" (what toString gives for a null value) returns an empty
         * string. A null or empty format falls back to the full date-time pattern, and a
         * non-numeric string makes toLong throw.
         */
        fun timeStamp2Date(seconds: String?, format: String?): String {
            if (seconds == null || seconds.isEmpty() || seconds == "null") {
                return ""
            }
            val simpleDateFormat = SimpleDateFormat(
                if (format.isNullOrEmpty()) {
                    "yyyy-MM-dd HH:mm:ss"
                } else {
                    format
                }
            )
            return simpleDateFormat.format(Date((seconds + "000").toLong()))
        }

        override fun convert(helper: BaseViewHolder, item: TiXianRecordModel) {
            helper.setText(R.id.bank_card, item.short_card_no)
            helper.setText(R.id.tixian_value, item.gold + "元")
            helper.setText(R.id.time_value, timeStamp2Date(item.ctime.toString(), null))
            // Codes 0, 1 and 2 map to pending review, paid out and not approved; any other code
            // sets no text here.
            when (item.status) {
                0 -> helper.setText(R.id.state_value, "待审核")
                1 -> helper.setText(R.id.state_value, "已打款")
                2 -> helper.setText(R.id.state_value, "不通过")
                else -> {}
            }
        }
    }


}
