/*
 * A source-picker drawer opens the reader on the chosen source for a book. Each initData call
 * stores the book and drawer and then refetches the list, showing the loading view until
 * OkApi.book_source returns. Tapping a row copies that source onto the book and then updates or
 * inserts its saved status. It then starts the pure reader at the last-read chapter and position,
 * closes the drawer after a short delay and logs the choice. Rows are highlighted against the
 * saved status using fixed color resources.
 */
package io.legado.app.xnovel.work.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import io.legado.app.R
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.api.resp.SpBookStatus
import io.legado.app.xnovel.work.dbtables.TBSqlUtil
import io.legado.app.xnovel.work.fuckdata.BookSourceItem
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.utils.GotoUtil

class SourceSelectDrawerView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Starts empty; initData's callback replaces its contents.
     */
    private var listAdapter: SwitchSourceSiteAdapter = SwitchSourceSiteAdapter(ArrayList())
    var book: NovelBook = NovelBook()
    var drawerLayout: DrawerLayout? = null

    var recyclerView: RecyclerView
    var loadingView: View
    var rootLayoutView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.source_select_drawer_layout, this)
        recyclerView = findViewById(R.id.recyclerView)
        loadingView = findViewById(R.id.loading)
        rootLayoutView = findViewById(R.id.rootLayoutView)
        initView()
    }

    fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = listAdapter
        recyclerView.addItemDecoration(VerticalDivider(context))
        listAdapter.bindToRecyclerView(recyclerView)
        // An empty listener makes the root clickable, so taps on blank panel space stop here.
        rootLayoutView.setOnClickListener {
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookSourceItem
            book.source_id = item.source_id
            book.source_name = item.name
            book.chapter_list_url = item.chapter_list_url
            book.internal_book_id = item.internal_book_id

            // An existing record only has its source fields updated. A new record also stores the
            // whole book serialized to JSON next to them.
            if (SpBookStatusManager.checkBookStatus(book.id)) {
                SpBookStatusManager.update(book.id, book.source_id, book.source_name, book.internal_book_id)
            } else {
                val bookString = Gson().toJson(book)
                val spBookStatus = SpBookStatus(bookString, book.source_id, book.source_name, book.internal_book_id)
                SpBookStatusManager.insert(spBookStatus)
            }

            // The chapter id and position given to the reader come from TBSqlUtil lookups keyed by
            // book.id, with book.first_chapter_id and -1 passed as the second arguments.
            GotoUtil.startPureReadBookActivity(
                book,
                TBSqlUtil.findReadLastChapterId(book.id, book.first_chapter_id),
                TBSqlUtil.findReadLastChapterPosition(book.id, -1)
            )
            // The drawer stays open for 500 ms after the launch call. If drawerLayout is null,
            // closing is skipped.
            drawerLayout?.postDelayed({
                drawerLayout?.closeDrawers()
            }, 500)
            // The cast throws if context is not a LifecycleOwner; the empty lambda means the
            // result is ignored.
            OkApi.bookSourceLog(book.id, item.source_id, context as LifecycleOwner) { /*上报日志*/ }
        }
    }

    /**
     * Each call fetches again and replaces the rows, because there is no early return for a list
     * that is already loaded.
     */
    fun initData(book: NovelBook, drawerLayout: DrawerLayout?) {
        this.book = book
        this.drawerLayout = drawerLayout
        loadingView.visible()

        OkApi.book_source(book.id, context as LifecycleOwner) { model ->
            listAdapter.replaceData(model.list)
            loadingView.gone()
        }
    }


    inner class SwitchSourceSiteAdapter(data: MutableList<BookSourceItem>) : BaseQuickAdapter<BookSourceItem, BaseViewHolder>(R.layout.nv_item_source_select, data) {
        override fun convert(helper: BaseViewHolder, item: BookSourceItem) {
            helper.setText(R.id.tv_name, item.name)
            val currentBookStatus = SpBookStatusManager.getCurrentBookStatus(book.id)
            // The saved source's row uses color_3991F0 and every other row uses color_33383E.
            if (item.source_id == currentBookStatus.source_id) {
                helper.setTextColor(R.id.tv_name, CompatUtil.getColor(R.color.color_3991F0))
            } else {
                helper.setTextColor(R.id.tv_name, CompatUtil.getColor(R.color.color_33383E))
            }
            // setGone's second argument means visible; an empty new_title hides that line.
            if (item.new_title.isEmpty()) {
                helper.setGone(R.id.tv_newtitle, false)
            } else {
                helper.setGone(R.id.tv_newtitle, true)
            }
            // Markup in show_text is rendered inside the added parentheses.
            helper.getView<TextView>(R.id.tv_text).text = Html.fromHtml("(" + item.show_text + ")")
            helper.getView<TextView>(R.id.tv_newtitle).text = Html.fromHtml(item.new_title)
        }
    }
}
