/*
 * Every way out of this screen goes through moveTo: the header row, a group row, or a group just
 * made in GroupCreateDialog. moveTo writes the new grouping to the local book table, starts an
 * upload sync, posts EVENT_MOVE_TO_GROUP_SUCCESSFUL on LiveEventBus and closes the screen. The
 * group list is read from TBGroupUtil once, in initView, and is not reloaded while the screen is
 * open.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NovelMovetogroupactivityBinding
import io.legado.app.databinding.NvHeaderSjMovetosjBinding
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.dbtables.TBGroup
import io.legado.app.xnovel.work.dbtables.TBGroupUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.sync.SyncManager
import io.legado.app.xnovel.work.ui.dialogs.GroupCreateDialog
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

/**
 * Moves the books of the extra bookIds ("1,2,3") back onto the shelf, into a group, or into a new
 * group.
 */
class MovetoGroupActivity : CoreBaseActivity<NovelMovetogroupactivityBinding>() {

    override val binding by lazy { NovelMovetogroupactivityBinding.inflate(layoutInflater) }

    /**
     * The ids go to TBNovelBookUtil.moveToGroup as one unparsed string. A missing extra becomes
     * the empty string.
     */
    private val bookIds by lazy { intent.getStringExtra("bookIds") ?: "" }

    private val groupAdapter = object : BaseQuickAdapter<TBGroup, BaseViewHolder>(R.layout.novel_cell_fenzu, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: TBGroup) {
            // Each bound row queries the book table for its group, so the count is whatever the
            // table holds at bind time.
            helper.setText(R.id.title1, item.group_name)
                .setText(R.id.title2, "共${TBNovelBookUtil.findGroupListByGroupId(item.group_id).size}本")
        }
    }

    override fun initView() {
        binding.actionBarView.titleView.text = "移至分组"
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.setRecyclerviewDecorations()
        groupAdapter.addHeaderView(NvHeaderSjMovetosjBinding.inflate(layoutInflater, binding.recyclerview, false).root.apply {
            // The header row stands for the shelf itself: group id 0 and an empty name.
            setOnClickListener { moveTo(0, "") }
        })
        groupAdapter.bindToRecyclerView(binding.recyclerview)
        groupAdapter.setOnItemClickListener { adapter, _, position ->
            val group = adapter.data[position] as TBGroup
            moveTo(group.group_id, group.group_name)
        }
        groupAdapter.replaceData(TBGroupUtil.findAll())
        binding.groupNew.setOnClickListener {
            // The third lambda returns true only when no group has that name, and toasts
            // otherwise. The second saves the new group and moves the books into it.
            GroupCreateDialog({}, { name ->
                val groupId = System.currentTimeMillis()
                TBGroupUtil.saveIfNotExists(groupId, name)
                moveTo(groupId, name)
            }, { name ->
                (TBGroupUtil.findItemByName(name) == null).also {
                    if (!it) CompatUtil.showToastNative("分组已存在")
                }
            }).show(supportFragmentManager, "GroupCreateDialog")
        }
    }

    private fun moveTo(groupId: Long, groupName: String) {
        // The local write comes before syncWithUpload, so the upload carries the new grouping. The
        // event and finish come after both.
        TBNovelBookUtil.moveToGroup(bookIds, groupId, groupName)
        SyncManager.syncWithUpload(null)
        LiveEventBus.get<Boolean>("EVENT_MOVE_TO_GROUP_SUCCESSFUL").post(true)
        finish()
    }
}
