/*
 * Shows a book's bookmarks in a drawer and passes row taps to callers. The init block inflates the
 * layout, binds the views, attaches the inner adapter and applies the theme colours. show() then
 * copies the book name and bookmark list from fkContext, so fkContext must be set before show() is
 * called. Taps and long presses on rows go to the two consumer fields. The chapter button only
 * posts a bus event.
 */
package io.legado.app.xnovel.work.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.R
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.PureBookmark
import io.legado.app.databinding.NvItemBookmarkListBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.ui.book.read.pure.PureReadBookActivity
import io.legado.app.ui.book.read.pure.PureReadBookContext
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.xnovel.core.utils.LoggerUtil

// 纯净界面-目录侧边抽屉 + 书签
class PureBookmarkSelectDrawerView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    lateinit var rvBookmarkList: RecyclerView
    lateinit var tvTitle: TextView
    lateinit var tvChapterShow: TextView
    lateinit var tvScrollTest: TextView
    lateinit var rootLayoutView: ViewGroup
    /**
     * Source of the title and bookmark list. While it is null, show() clears the title and leaves
     * the list unchanged.
     */
    var fkContext: PureReadBookContext? = null
    /**
     * Receives the bookmark under a tapped row. If it is null, taps do nothing.
     */
    var bookmarkClickConsumer: Consumer<PureBookmark>? = null
    var bookmarkLongClickConsumer: Consumer<PureBookmark>? = null
    lateinit var pbkContext: PureReadBookActivity

    private val pureBookmarkListAdapter = PureBookmarkListAdapter(context)

    init {
        LayoutInflater.from(context).inflate(R.layout.pure_bookmark_select_drawer_layout, this)
        rvBookmarkList = findViewById(R.id.rv_bookmark_list)
        tvTitle = findViewById(R.id.tv_title)
        tvChapterShow = findViewById(R.id.tv_chapter_show)
        tvScrollTest = findViewById(R.id.tv_scroll_test)
        rootLayoutView = findViewById(R.id.rootLayoutView)
        rvBookmarkList.layoutManager = UpLinearLayoutManager(context)
        rvBookmarkList.adapter = pureBookmarkListAdapter

        tvChapterShow.setOnClickListener {
            // The drawer does not open the chapter list itself. It posts an empty string under
            // this key and relies on whatever observes it.
            LiveEventBus.get<Any>("PURE_SHOW_CHAPTER_LIST").post("")
        }

        upStyle()
    }

    fun show() {
        tvTitle.text = fkContext?.bookName
        resetAdapter()
    }

    /**
     * Replaces the adapter's items with the context's current list. A null context or list leaves
     * the old items in place, and any exception is logged instead of thrown.
     */
    fun resetAdapter() {
        runCatching {
            fkContext?.bookmarkList?.let {
                pureBookmarkListAdapter.setItems(it)
            }
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    fun upStyle() {
        // A colour string that cannot be parsed falls back to black instead of throwing, so a bad
        // theme entry still gives a drawable drawer.
        val menuStyleColor1 = runCatching { Color.parseColor(ReadBookConfig.durConfig.menuStyleColor1) }.getOrDefault(Color.BLACK)
        val menuStyleColor4 = runCatching { Color.parseColor(ReadBookConfig.durConfig.menuStyleColor4) }.getOrDefault(Color.BLACK)
        rootLayoutView.setBackgroundColor(menuStyleColor1)
        tvTitle.setTextColor(menuStyleColor4)
        tvScrollTest.setTextColor(menuStyleColor4)
        tvChapterShow.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            tvChapterShow,
            ColorStateList.valueOf(menuStyleColor4)
        )
        // Tinting both the icon and the background keeps the chapter button in the same colour as
        // the other text.
        tvChapterShow.backgroundTintList = ColorStateList.valueOf(menuStyleColor4)
    }

    inner class PureBookmarkListAdapter(context: Context) :
        RecyclerAdapter<PureBookmark, NvItemBookmarkListBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): NvItemBookmarkListBinding {
            return NvItemBookmarkListBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: ItemViewHolder, binding: NvItemBookmarkListBinding, item: PureBookmark, payloads: MutableList<Any>) {
            // Colours are read from the config on every bind, so rows pick up a theme change
            // whenever they are rebound.
            binding.viewDivider.setBackgroundColor(Color.parseColor(ReadBookConfig.durConfig.menuStyleColor5))
            binding.tvBookmarklistItemChaptertitle.setTextColor(Color.parseColor(ReadBookConfig.durConfig.menuStyleColor9))
            binding.tvBookmarklistItemContent.setTextColor(Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2))

            // Text is set only on a full bind. A partial update that carries payloads refreshes
            // just the colours and keeps the row's current text.
            if (payloads.isEmpty()) {
                binding.apply {
                    tvBookmarklistItemChaptertitle.text = item.durChapterTitle
                    tvBookmarklistItemContent.text = item.content
                }
            } else {

            }

        }

        override fun registerListener(holder: ItemViewHolder, binding: NvItemBookmarkListBinding) {
            // The position is read when the click happens, so a listener registered once per
            // holder still reports the row's current item.
            holder.itemView.setOnClickListener {
                bookmarkClickConsumer?.accept(getItem(holder.layoutPosition))
            }
            holder.itemView.setOnLongClickListener {
                bookmarkLongClickConsumer?.accept(getItem(holder.layoutPosition))
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

    }

}
