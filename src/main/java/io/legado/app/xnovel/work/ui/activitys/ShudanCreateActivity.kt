/*
 * The adapter's data list is the only store of picked books; it drives both the display and the
 * save. Books come in two ways: in edit mode from the server's booklist detail, and from the
 * SHUDAN_CREATE_WITH_SJ event posted by the shelf picker or the search page's select mode.
 * initLiveBusEvent merges those without duplicates. save turns the list order into positions and
 * sends a draft or a publish through OkApi. The screen closes only on success.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import io.legado.app.databinding.NovelShudanCreateBinding
import io.legado.app.utils.gone
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.req.ReqContent
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.fuckdata.SJBeanDefault
import io.legado.app.xnovel.work.fuckdata.ShudanBean
import io.legado.app.xnovel.work.ui.consts.SHUDAN_CREATE_WITH_SJ
import io.legado.app.xnovel.work.ui.kts.setRecyclerviewDecorations

/**
 * Writes a new booklist, or edits the one passed as "shudanBean": title, description, books picked
 * from the shelf or from search (a tap removes one), saved as draft or published.
 */
class ShudanCreateActivity : CoreBaseActivity<NovelShudanCreateBinding>() {
    override val binding by lazy { NovelShudanCreateBinding.inflate(layoutInflater) }
    /**
     * Null means create mode. Because of the safe cast, an extra of another type also falls back
     * to create mode.
     */
    private val shudan by lazy { intent.getSerializableExtra("shudanBean") as? ShudanBean }
    /**
     * Rows use the platform one-line layout, showing "name · author".
     */
    private val books = object : BaseQuickAdapter<NovelBook, BaseViewHolder>(android.R.layout.simple_list_item_1, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: NovelBook) {
            helper.getView<TextView>(android.R.id.text1).text = "${item.name} · ${item.author}"
        }
    }

    override fun initView() {
        binding.titleBarView.apply {
            titleView.text = if (shudan == null) "创建书单" else "编辑书单"
            rightMenu.gone()
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.setRecyclerviewDecorations()
        binding.recyclerview.adapter = books
        books.setOnItemClickListener { _, _, position ->
            books.data.removeAt(position)
            books.notifyDataSetChanged()
        }
        binding.tvAddSj.setOnClickListener { ARouterUtil.startActivity("/activity/ShudanCreateSJActivity") }
        binding.tvAddSearch.setOnClickListener {
            ARouterUtil.startActivity("/activity/SearchActivity", Bundle().apply {
                putSerializable("searchType", BookSearchActivity.SEARCHTYPE.SELECT)
            })
        }
        binding.tvSave.setOnClickListener { save(0) }
        binding.tvPublish.setOnClickListener { save(1) }
        shudan?.let { bean ->
            binding.etTitle.setText(bean.title)
            binding.etDes.setText(bean.des)
            // When the detail arrives, replaceData overwrites whatever the list holds at that
            // moment.
            OkApi.bookDiyList_detail(bean.id, owner) { books.replaceData(it.list) }
        }
    }

    override fun initLiveBusEvent() {
        LiveEventBus.get<Any>(SHUDAN_CREATE_WITH_SJ).observe(this, Observer { picked ->
            val have = books.data.map { it.id }.toSet()
            // The payload is typed Any. Only SJBeanDefault items pass the filter, and their
            // book_info is what gets listed. For example, picked [A, B] with A already listed adds
            // only B.
            books.addData((picked as List<*>).filterIsInstance<SJBeanDefault>().map { it.book_info }
                .filter { it.id !in have }.distinctBy { it.id })
        })
    }

    private fun save(confirm: Int) {
        val title = binding.etTitle.text.toString().trim()
        // Only the title is required. An empty book list or an empty description still saves.
        if (title.isEmpty()) {
            CompatUtil.showToastNative("请输入书单标题")
            return
        }
        // Positions are 1-based and follow list order: books [X, Y] send (X.id, 1) and (Y.id, 2).
        val content = books.data.mapIndexed { i, b -> ReqContent(b.id, i + 1) }
        // Id 0 is sent when creating. When editing, the existing id and avatar carry over. sex 2
        // maps to "female"; anything else, including create mode, maps to "male".
        OkApi.bookDiyList_save(
            shudan?.id ?: 0, title, binding.etDes.text.toString().trim(), if (shudan?.sex == 2) "female" else "male",
            shudan?.avatar ?: "", content, confirm, owner, {
                CompatUtil.showToastNative(if (confirm == 1) "发布成功" else "已存草稿")
                finish()
            }, { })
    }
}
