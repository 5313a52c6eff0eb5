/*
 * Takes the NovelBook from the extra, fetches its chapters, keeps only the content rows and shows
 * their names. A tap passes the book, the chapter id and the row position to the reader.
 */
package io.legado.app.xnovel.work.ui.activitys

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.databinding.NvActivityGroupbooklistBinding
import io.legado.app.utils.gone
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.utils.GotoUtil

/**
 * The chapter list of the extra novelBook; a tap opens the reader at that chapter.
 */
class ChapterListActivity : CoreBaseActivity<NvActivityGroupbooklistBinding>() {

    override val binding by lazy { NvActivityGroupbooklistBinding.inflate(layoutInflater) }

    /**
     * A missing extra gives an empty NovelBook, and its id is still sent to the chapter request.
     */
    private val book by lazy { intent.getSerializableExtra("novelBook") as? NovelBook ?: NovelBook() }

    private val chapterAdapter = object : BaseQuickAdapter<ChapterItem, BaseViewHolder>(R.layout.nv_item_chapter_list, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: ChapterItem) {
            helper.setText(R.id.textview, item.name)
                .setGone(R.id.status_text, false)
        }
    }

    override fun initView() {
        binding.actionBarView.titleView.text = book.name
        binding.actionBarView.rightMenu.gone()
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        chapterAdapter.bindToRecyclerView(binding.recyclerview)
        chapterAdapter.setOnItemClickListener { _, _, position ->
            GotoUtil.startPureReadBookActivity(book, chapterAdapter.data[position].id, position)
        }
        OkApi.book_chapterList(book.id, this, { list ->
            chapterAdapter.replaceData(list.convertList().filter { it.itemType == ChapterItem.FLEX_ITEM_CONTENT })
        })
    }
}
