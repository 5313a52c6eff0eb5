/*
 * Reads the shelf from the local book table and turns each stored book's JSON back into a
 * NovelBook. ShujiaSelectAdapter marks the chosen rows through adapter_selected. confirm wraps the
 * chosen books in SJBeanDefault, posts the list on SHUDAN_CREATE_WITH_SJ for ShudanCreateActivity
 * to merge, and closes the screen.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import io.legado.app.databinding.NovelShudanCreateSkBinding
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.adapters.ShujiaSelectAdapter
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.ui.consts.SHUDAN_CREATE_WITH_SJ
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

/**
 * Picks books from the shelf for the booklist being written; "完成" posts them the way the search
 * page's select mode does.
 */
class ShudanCreateSJActivity : CoreBaseActivity<NovelShudanCreateSkBinding>() {
    override val binding by lazy { NovelShudanCreateSkBinding.inflate(layoutInflater) }
    private val listAdapter = ShujiaSelectAdapter(ArrayList())

    override fun initView() {
        binding.titleBarView.apply {
            titleView.text = "书架添加"
            rightMenu.gone()
            rightMenuText.visible()
            rightMenuText.text = "完成"
            rightMenuText.setOnClickListener { confirm() }
        }
        binding.recyclerView3.setRecyclerviewDecorations()
        binding.recyclerView3.layoutManager = LinearLayoutManager(this)
        binding.recyclerView3.adapter = listAdapter
        val gson = Gson()
        // Local files are skipped. A row whose book_json fails to parse is dropped, and the rest
        // of the list still loads.
        listAdapter.replaceData(TBNovelBookUtil.findAll().filter { !it.is_local_file }
            .mapNotNull { runCatching { gson.fromJson(it.book_json, NovelBook::class.java) }.getOrNull() })
    }

    private fun confirm() {
        val list = ArrayList<SJBeanDefault>()
        listAdapter.data.filter { it.adapter_selected }.forEach {
            // mtime is copied into last_update_time; the create screen reads only book_info.
            list.add(SJBeanDefault().apply { book_info = it; last_update_time = it.mtime })
        }
        // With nothing picked, nothing is posted: the screen stays open and shows a toast.
        if (list.isEmpty()) {
            CompatUtil.showToastNative("请选择书籍")
            return
        }
        LiveEventBus.get<Any>(SHUDAN_CREATE_WITH_SJ).post(list)
        finish()
    }
}
