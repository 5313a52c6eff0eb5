/*
 * Shows a paged list of notices fetched through OkApi, with pull-to-refresh, load-more, a menu
 * action that marks every notice read, and a selection mode for deleting several notices at once.
 * The activity owns the page counter and the adapter. loadData either replaces or appends a page.
 * The menu callbacks switch the adapter's mode and the delete bar through showDelMenu. Each row's
 * check state is kept in its item's adapter_selected field rather than in the view, so it survives
 * view recycling and select-all.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.content.res.ColorStateList
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.legado.app.R
import io.legado.app.databinding.ActivityNotifycationListBinding
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.CoreAppOwner
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.fuckdata.NoticationItem
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.NoticationMenuDialog
import io.legado.app.xnovel.work.utils.DateUtil
import io.legado.app.xnovel.work.utils.GotoUtil
import core.CoreBaseActivity

class NoticationListActivity : CoreBaseActivity<ActivityNotifycationListBinding>() {
    override val binding: ActivityNotifycationListBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityNotifycationListBinding.inflate(layoutInflater)
    }
    /**
     * Next page to request: it starts at 1, refresh resets it to 1, and every successful response
     * increments it.
     */
    var page = 1
    /**
     * Page size; a response with fewer rows than this is treated as the last page.
     */
    val limit = 20
    private val listAdapter = MyAdapter(arrayListOf())

    override fun initView() {
        binding.actionBarView.titleView.text = "消息通知"
        binding.actionBarView.rightMenu.setImageResource(R.mipmap.novel_shujia_menu)
        binding.actionBarView.rightMenu.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
        binding.actionBarView.rightMenu.visible()
        // Tapping the select-all label flips the checkbox, which then fires the change listener
        // below.
        binding.controlSelectall.setOnClickListener {
            binding.controlCheck.isChecked = !binding.controlCheck.isChecked
        }
        // Applies the new check state to every loaded item, not only the visible rows, then
        // redraws so each row's checkbox matches.
        binding.controlCheck.setOnCheckedChangeListener { _, isChecked ->
            listAdapter.data.forEach {
                it.adapter_selected = isChecked
            }
            listAdapter.notifyDataSetChanged()
        }
        binding.controlDelete.setOnClickListener {
            showDelDialog()
        }
        binding.recycleView.addItemDecoration(VerticalDivider(this))
        listAdapter.bindToRecyclerView(binding.recycleView)
        listAdapter.setEmptyView(R.layout.nv_emptyview_style1)
        binding.recycleView.adapter = listAdapter

        binding.actionBarView.rightMenu.setOnClickListener {
            NoticationMenuDialog()
                    .initData({
                        showLoading()
                        OkApi.noticeSetRead(CoreAppOwner()) {
                            listAdapter.data.forEach {
                                it.status = 1
                            }
                            dismissLoading()
                            listAdapter.notifyDataSetChanged()
                            CompatUtil.showToastNative("设置成功")
                        }
                    }, {
                        // Second callback enters selection mode; showDelMenu(true) does not set
                        // the mode itself, so it is set to 1 here before redrawing.
                        showDelMenu(true)
                        listAdapter.adapter_mode = 1
                        listAdapter.notifyDataSetChanged()
                    }).show(supportFragmentManager, "NoticationListActivity_NoticationMenuDialog")
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        loadData(true)
    }

    fun showDelDialog() {
        // The selection is captured before the dialog opens, so this list is exactly what gets
        // deleted on confirm.
        val newList = listAdapter.data.filter { it.adapter_selected }
        if (newList.isEmpty()) {
            CompatUtil.showToastNative("请先选择要删除的内容")
            return
        }
        ConfirmDialog("删除这些通知?", "确定删除?", null, null, {}, {
            del(newList)
        }).show(supportFragmentManager, "ConfirmDialog")
    }

    fun del(newList: List<NoticationItem>) {
        val originList = listAdapter.data
        // Builds the comma-joined id string, e.g. items with ids 3 and 7 give "3,7".
        val s = newList.map {
            it.id
        }.joinToString(",")
        showLoading()
        OkApi.noticeDelete(s, CoreAppOwner()) {
            dismissLoading()
            // Removes each deleted item from the adapter's own backing list by equality, then
            // redraws and leaves selection mode.
            newList.forEach {
                originList.remove(it)
            }
            listAdapter.notifyDataSetChanged()
            showDelMenu(false)
            CompatUtil.showToastNative("删除成功")
        }
    }

    /**
     * true shows the delete bar and swaps the menu icon for a cancel text that calls this again
     * with false; false resets the mode to 0 so the row checkboxes hide.
     */
    fun showDelMenu(show: Boolean) {
        if (show) {
            binding.menuRemoveGroup.visible()
            binding.actionBarView.rightMenu.gone()
            binding.actionBarView.rightMenuText.visible()
            binding.actionBarView.rightMenuText.text = "取消"
            binding.actionBarView.rightMenuText.setOnClickListener {
                showDelMenu(false)
            }
        } else {
            listAdapter.adapter_mode = 0
            listAdapter.notifyDataSetChanged()
            binding.menuRemoveGroup.gone()
            binding.actionBarView.rightMenu.visible()
            binding.actionBarView.rightMenuText.gone()
        }
    }

    fun loadData(first: Boolean) {
        // Refresh restarts at page 1, while load-more requests whatever page the counter holds.
        if(first) page = 1
        OkApi.noticeList(page, limit, CoreAppOwner()) {
            // Incremented only when a response arrives, so a failed request leaves the next
            // load-more asking for the same page.
            page++
            if (first) {
                listAdapter.replaceData(it.list)
            } else {
                listAdapter.addData(it.list)
            }
            // For example, 12 rows when limit is 20 means this is the end, so load-more is
            // disabled.
            if (it.list.size < limit) {
                binding.smartRefreshLayout.setNoMoreData(true)
            }
            binding.loadingView.gone()
            binding.smartRefreshLayout.visible()
            // Both finish calls run whichever gesture started the load, ending whichever indicator
            // is active.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    inner class MyAdapter(list: ArrayList<NoticationItem>) : BaseQuickAdapter<NoticationItem, BaseViewHolder>(R.layout.notication_list_item, list) {
        var adapter_mode = 0  // 0 正常模式，  1 选择删除
        override fun convert(helper: BaseViewHolder, item: NoticationItem) {
            // Only status 2 is drawn at full opacity; every other status is drawn at half.
            val alpha = if (item.status != 2) .5f else 1f
            helper.setAlpha(R.id.textView46, alpha)
            helper.setAlpha(R.id.textView47, alpha)
            helper.setAlpha(R.id.textView48, alpha)
            helper.setText(R.id.textView46, item.title)
            helper.setText(R.id.textView47, item.content)
            // ctime holds seconds, so it is multiplied by 1000 to get the milliseconds the
            // formatter takes.
            helper.setText(R.id.textView48, DateUtil.getFormatTime(item.ctime.toLong() * 1000, "yyyy/MM/dd HH:mm"))

            val view = helper.getView<CheckBox>(R.id.option_checkbox)
            if (adapter_mode == 1) {
                view.visible()
            } else {
                view.gone()
            }
            // drop the listener of the previously bound item before restoring this item's state
            view.setOnCheckedChangeListener(null)
            view.isChecked = item.adapter_selected
            view.setOnCheckedChangeListener { _, isChecked ->
                item.adapter_selected = isChecked
            }
            helper.itemView.setOnClickListener {
                if (adapter_mode == 1) {
                    // toggle() fires the listener set above, which already stores the new state;
                    // the next line writes the same value again.
                    view.toggle()
                    item.adapter_selected = view.isChecked
                } else {
                    // Only jumpType 1 navigates, opening the book introduction with the given
                    // bookId, or 0 when the jump parameters are null.
                    if (item.jumpType == 1) {
                        GotoUtil.startBookIntroduceActivity(item.jumpParams?.bookId ?: 0)
                    }
                }
            }
        }
    }
}
