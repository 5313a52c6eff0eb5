/*
 * A side-drawer panel lists the sources available for a book and lets the reader switch between
 * them, styled with the reader menu colors from ReadBookConfig.durConfig. initData fetches the
 * list once through OkApi.book_source and shows the loading view until the callback fills the
 * adapter. Tapping a row copies that source onto the shared book, saves it through
 * SpBookStatusManager, passes the item to replaceServerChapterCallback, closes the drawer and logs
 * the switch. On every bind the adapter reads the saved status again, so the highlighted row
 * always follows what was last persisted.
 */
package io.legado.app.xnovel.work.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.widget.TextViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.utils.gone
import io.legado.app.utils.visible
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.fuckdata.BookSourceItem
import io.legado.app.xnovel.work.manager.SpBookStatusManager

class PureSourceSelectDrawerView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private var listAdapter: SwitchSourceSiteAdapter = SwitchSourceSiteAdapter(ArrayList())
    var drawerLayout: DrawerLayout? = null
    lateinit var pbkContext: PureReadBookActivity
    /**
     * An empty NovelBook until initData stores the real one; the click handler changes it in place
     * and the adapter reads its id.
     */
    var book: NovelBook = NovelBook()
    var replaceServerChapterCallback: Consumer<BookSourceItem>? = null

    var recyclerView: RecyclerView
    var loadingView: View
    var rootLayoutView: View
    var chapterListTips: View

    init {
        LayoutInflater.from(context).inflate(R.layout.pure_source_select_drawer_layout, this)
        recyclerView = findViewById(R.id.recyclerView)
        loadingView = findViewById(R.id.loading)
        rootLayoutView = findViewById(R.id.rootLayoutView)
        chapterListTips = findViewById(R.id.chapter_show_view)
        // Runs after the child lookups above because initView and upStyle use those fields.
        initView()
    }

    fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = listAdapter
        listAdapter.bindToRecyclerView(recyclerView)
        // An empty listener still makes the root clickable, so taps on blank panel space are
        // consumed here.
        rootLayoutView.setOnClickListener {
        }
        chapterListTips.setOnClickListener {
            //显示章节列表
            LiveEventBus.get<String>("PURE_SHOW_CHAPTER_LIST").post("")
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BookSourceItem
            // The book is changed before it is saved, so update receives the new source fields.
            // Saving before the callback means any later rebind highlights the new row.
            book.source_id = item.source_id
            book.source_name = item.name
            book.chapter_list_url = item.chapter_list_url
            book.internal_book_id = item.internal_book_id

            SpBookStatusManager.update(book.id, book.source_id, book.source_name, book.internal_book_id)

            replaceServerChapterCallback?.accept(item)
            drawerLayout?.closeDrawers()
            // Casting context to LifecycleOwner throws if the hosting context is not one; the
            // result lambda is empty, so the log is sent and not waited on.
            OkApi.bookSourceLog(book.id, item.source_id, context as LifecycleOwner) { /*上报日志*/ }
        }
        upStyle()
    }

    /**
     * Can be called again to restyle after the menu colors change. Any parse failure, such as a
     * malformed or missing color string, falls back to black.
     */
    fun upStyle() {
        val bgColor =
                try {
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor1)
                } catch (e: Throwable) {
                    Color.BLACK
                }
        rootLayoutView.setBackgroundColor(bgColor)
        val textColor =
                try {
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor4)
                } catch (e: Throwable) {
                    Color.BLACK
                }
        findViewById<TextView>(R.id.textView50).setTextColor(textColor)
        findViewById<TextView>(R.id.textView51).setTextColor(textColor)
        // This is the same view as chapterListTips; its text, compound drawables and background
        // tint all take the one text color.
        findViewById<TextView>(R.id.chapter_show_view).apply {
            setTextColor(textColor)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor))
            backgroundTintList = ColorStateList.valueOf(textColor)
        }
    }

    /**
     * Once the list holds data, the call only rebinds the rows so the highlight is refreshed. It
     * returns before storing the new arguments, so the book, drawer and callback from the first
     * loading call are kept. A fetch that returned an empty list is retried on the next call.
     */
    fun initData(book: NovelBook, drawerLayout: DrawerLayout?, replaceServerChapterCallback: Consumer<BookSourceItem>) {
        if (listAdapter.data.isNotEmpty()) {
            listAdapter.notifyDataSetChanged()
            return
        }
        this.book = book
        this.drawerLayout = drawerLayout
        this.replaceServerChapterCallback = replaceServerChapterCallback
        loadingView.visible()
        OkApi.book_source(book.id, context as LifecycleOwner) { model ->
            listAdapter.replaceData(model.list)
            // The loading view is hidden only in this success callback.
            loadingView.gone()
        }
    }


    /**
     * An inner class, so each bind can read the outer book.id.
     */
    inner class SwitchSourceSiteAdapter(data: MutableList<BookSourceItem>) : BaseQuickAdapter<BookSourceItem, BaseViewHolder>(R.layout.nv_item_source_select, data) {
        override fun convert(helper: BaseViewHolder, item: BookSourceItem) {
            val viewDivider = helper.getView<View>(R.id.view_divider)
            viewDivider.setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.menuStyleColor5))

            helper.setText(R.id.tv_name, item.name)
            val currentBookStatus = SpBookStatusManager.getCurrentBookStatus(book.id)
            // For example, if the saved source_id is 7, only the row with source_id 7 gets
            // menuStyleColor3 and every other row gets menuStyleColor2.
            if (item.source_id == currentBookStatus.source_id) {
                helper.setTextColor(R.id.tv_name, Color.parseColor(ReadBookConfig.durConfig.menuStyleColor3))
            } else {
                helper.setTextColor(R.id.tv_name, Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2))
            }
            // The second argument to setGone means visible, so an empty new_title hides that line.
            if (item.new_title.isEmpty()) {
                helper.setGone(R.id.tv_newtitle, false)
            } else {
                helper.setGone(R.id.tv_newtitle, true)
            }
            // show_text is wrapped in parentheses before HTML parsing, so markup inside it is
            // rendered; "abc" shows as "(abc)".
            helper.getView<TextView>(R.id.tv_text).text = Html.fromHtml("(" + item.show_text + ")")
            helper.getView<TextView>(R.id.tv_newtitle).text = Html.fromHtml(item.new_title)
        }
    }
}
