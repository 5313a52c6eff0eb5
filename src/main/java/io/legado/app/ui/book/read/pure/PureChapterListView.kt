/*
 * A reader side panel that shows a book's chapters and bookmarks in two RecyclerViews, with tabs
 * to switch between them. The active tab is kept in the companion's MODE, so every instance shares
 * it. fkContext supplies the chapter list, bookmarks, current chapter and book name. show() marks
 * the current chapter off the main thread, then on the main thread fills the chapter list, scrolls
 * to that chapter and reloads the bookmarks. Row clicks are passed out through the three Consumer
 * callbacks, and all colors come from the menuStyleColor entries of ReadBookConfig.durConfig.
 */
package io.legado.app.ui.book.read.pure

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.util.Consumer
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.PureBookmark
import io.legado.app.databinding.LayoutPureChapterListViewBinding
import io.legado.app.databinding.NvItemBookmarkListBinding
import io.legado.app.databinding.NvItemChapterListBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.service.help.ReadBook
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PureChapterListView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: LayoutPureChapterListViewBinding
    /**
     * Data source for both lists and the title; while it is null the reset and selection methods
     * leave the lists, labels and selectIndex unchanged.
     */
    var fkContext: PureReadBookContext? = null
    /**
     * Assigned only in refreshChapterList, by casting the view's context, so the host must be a
     * PureReadBookActivity before a refresh runs.
     */
    lateinit var pbkContext: PureReadBookActivity
    private lateinit var chapterListAdapter: ChapterListAdapter
    private lateinit var bookmarkListAdapter: PureBookmarkListAdapter
    var chapterClickConsumer: Consumer<ChapterClickItem>? = null
    var bookmarkClickConsumer: Consumer<PureBookmark>? = null
    var bookmarkLongClickConsumer: Consumer<PureBookmark>? = null
    /**
     * Holds a BookChapter.index, not an adapter position; scrollTo searches the items to turn it
     * into a position, and the chapter adapter compares every row against it to decide the
     * highlight.
     */
    private var selectIndex = 0

    init { //自定义的view都在这个inflate中
        binding = LayoutPureChapterListViewBinding.inflate(LayoutInflater.from(context), this, true)
        chapterListAdapter = ChapterListAdapter(context)
        bookmarkListAdapter = PureBookmarkListAdapter(context)
        binding.rvChapterList.layoutManager = UpLinearLayoutManager(context)
        binding.rvChapterList.adapter = chapterListAdapter
        binding.rvBookmarkList.layoutManager = UpLinearLayoutManager(context)
        binding.rvBookmarkList.adapter = bookmarkListAdapter
        // upStyle runs after the listeners are set so that the tab colors match the MODE this
        // instance starts with, which may be the bookmark tab if another instance switched to it
        // earlier.
        setListener()
        upStyle()
    }

    private fun setListener() {
        binding.sourceSelectShow.setOnClickListener {
            // Only a book whose local_file_url compares equal to the empty string reaches the
            // source picker; a local file path, a null url or a null book all compare unequal, so
            // they get the blocking toast.
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                // The event key is the whole signal; the posted value is not read anywhere in this
                // view.
                LiveEventBus.get<Any>("PURE_SHOW_SOURCE").post("")
            }
        }
        binding.rlCurrentChapter.setOnClickListener {
            scrollTo()
        }
        binding.rlScrollBottomUpChapter.setOnClickListener {
            // The tag works as a two-state toggle: 0 means the button currently offers "to
            // bottom". A tag that is still null does not equal 0, so the first press of a fresh
            // button goes to the top branch, scrolls to position 0 and sets the tag to 0.
            if (binding.tvScrollBottomUpChapter.tag == 0) {
                (binding.rvChapterList.layoutManager as LinearLayoutManager)
                    .scrollToPosition(chapterListAdapter.itemCount - 1)
                binding.tvScrollBottomUpChapter.tag = 1
                binding.tvScrollBottomUpChapter.text = "到顶部"
            } else {
                (binding.rvChapterList.layoutManager as LinearLayoutManager)
                    .scrollToPosition(0)
                binding.tvScrollBottomUpChapter.tag = 0
                binding.tvScrollBottomUpChapter.text = "到底部"
            }
        }
        // Same toggle as the chapter button, with its own tag, so scrolling one list never changes
        // the other button's label.
        binding.rlScrollBottomUpBookmark.setOnClickListener {
            if (binding.tvScrollBottomUpBookmark.tag == 0) {
                (binding.rvBookmarkList.layoutManager as LinearLayoutManager)
                    .scrollToPosition(bookmarkListAdapter.itemCount - 1)
                binding.tvScrollBottomUpBookmark.tag = 1
                binding.tvScrollBottomUpBookmark.text = "到顶部"
            } else {
                (binding.rvBookmarkList.layoutManager as LinearLayoutManager)
                    .scrollToPosition(0)
                binding.tvScrollBottomUpBookmark.tag = 0
                binding.tvScrollBottomUpBookmark.text = "到底部"
            }
        }
        binding.rlRefresh.setOnClickListener {
            if (ReadBook.book?.local_file_url != "") {
                CompatUtil.toastLocalBookFeatureBlock(context)
            } else {
                refreshChapterList()
            }
        }
        // Clicking the tab that is already active does nothing; a real switch changes visibility
        // first, then upStyle recolors the two tabs to follow the new MODE.
        binding.tvShowChapterList.setOnClickListener {
            if (MODE != CHAPTERLIST) {
                setMode(CHAPTERLIST)
                upStyle()
            }
        }
        binding.tvShowBookmarkList.setOnClickListener {
            if (MODE != BOOKMARKLIST) {
                setMode(BOOKMARKLIST)
                upStyle()
            }
        }
    }

    /**
     * Writes the shared MODE, so the chosen tab also applies to later show() calls and to other
     * instances. Any value other than the two constants changes nothing. The current-chapter and
     * refresh buttons go INVISIBLE, which keeps their space in the layout, while the unused scroll
     * button goes GONE.
     */
    private fun setMode(mode: Int) {
        with(binding) {
            when (mode) {
                CHAPTERLIST -> {
                    MODE = CHAPTERLIST
                    rvChapterList.visibility = VISIBLE
                    rvBookmarkList.visibility = GONE
                    rlCurrentChapter.visibility = VISIBLE
                    rlRefresh.visibility = VISIBLE
                    rlScrollBottomUpChapter.visibility = VISIBLE
                    rlScrollBottomUpBookmark.visibility = GONE
                }
                BOOKMARKLIST -> {
                    MODE = BOOKMARKLIST
                    rvChapterList.visibility = GONE
                    rvBookmarkList.visibility = VISIBLE
                    rlCurrentChapter.visibility = INVISIBLE
                    rlRefresh.visibility = INVISIBLE
                    rlScrollBottomUpChapter.visibility = GONE
                    rlScrollBottomUpBookmark.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Each color string is parsed inside runCatching, so a missing or malformed value falls back
     * to black instead of throwing. Color 1 is the panel background, 4 is the foreground for text
     * and icon tints, and 5 is the divider. The selected tab is drawn inverted, with a background
     * of color 4 and text of color 1.
     */
    fun upStyle() {
        val menuStyleColor1 = kotlin.runCatching {
            Color.parseColor(ReadBookConfig.durConfig.menuStyleColor1)
        }.getOrDefault(Color.BLACK)
        val menuStyleColor4 = kotlin.runCatching {
            Color.parseColor(ReadBookConfig.durConfig.menuStyleColor4)
        }.getOrDefault(Color.BLACK)
        val menuStyleColor5 = kotlin.runCatching {
            Color.parseColor(ReadBookConfig.durConfig.menuStyleColor5)
        }.getOrDefault(Color.BLACK)
        binding.clRoot.setBackgroundColor(menuStyleColor1)
        binding.tvBookName.setTextColor(menuStyleColor4)
        binding.viewDivider.setBackgroundColor(menuStyleColor5)
        binding.tvCurrentChapter.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            binding.tvCurrentChapter,
            ColorStateList.valueOf(menuStyleColor4)
        )
        binding.tvRefresh.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            binding.tvRefresh,
            ColorStateList.valueOf(menuStyleColor4)
        )
        binding.tvScrollBottomUpChapter.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            binding.tvScrollBottomUpChapter,
            ColorStateList.valueOf(menuStyleColor4)
        )
        binding.tvScrollBottomUpBookmark.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            binding.tvScrollBottomUpBookmark,
            ColorStateList.valueOf(menuStyleColor4)
        )
        binding.sourceSelectShow.setTextColor(menuStyleColor4)
        TextViewCompat.setCompoundDrawableTintList(
            binding.sourceSelectShow,
            ColorStateList.valueOf(menuStyleColor4)
        )
        binding.sourceSelectShow.backgroundTintList = ColorStateList.valueOf(menuStyleColor4)
        binding.rlSwitchBorder.backgroundTintList = ColorStateList.valueOf(menuStyleColor4)
        if (MODE == CHAPTERLIST) {
            binding.tvShowChapterList.setBackgroundColor(menuStyleColor4)
            binding.tvShowChapterList.setTextColor(menuStyleColor1)
            binding.tvShowBookmarkList.setBackgroundColor(Color.TRANSPARENT)
            binding.tvShowBookmarkList.setTextColor(menuStyleColor4)
        } else {
            binding.tvShowChapterList.setBackgroundColor(Color.TRANSPARENT)
            binding.tvShowChapterList.setTextColor(menuStyleColor4)
            binding.tvShowBookmarkList.setBackgroundColor(menuStyleColor4)
            binding.tvShowBookmarkList.setTextColor(menuStyleColor1)
        }
    }

    /**
     * The loading state spans the whole fetch: the callback hides it and reloads the adapter from
     * fkContext, so the host activity is expected to have updated fkContext's chapter list before
     * it calls back.
     */
    private fun refreshChapterList() {
        pbkContext = context as PureReadBookActivity
        pbkContext.showLoading()
        pbkContext.refreshChapterList {
            pbkContext.dismissLoading()
            resetChapterListAdapter()
        }
    }

    /**
     * The tab label is the prefix plus the list size, so 120 chapters give "目录120". Errors are
     * logged rather than thrown.
     */
    fun resetChapterListAdapter() {
        runCatching {
            fkContext?.bookChapterList?.apply {
                chapterListAdapter.setItems(this)
                binding.tvShowChapterList.text = "目录${this.size}"
            }
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    /**
     * Same pattern as the chapter reset; for example 3 bookmarks label the tab "书签3".
     */
    fun resetBookmarkListAdapter() {
        runCatching {
            fkContext?.bookmarkList?.apply {
                bookmarkListAdapter.setItems(this)
                binding.tvShowBookmarkList.text = "书签${this.size}"
            }
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    fun resetBookName() {
        binding.tvBookName.text = fkContext?.bookName
    }

    /**
     * Both lists are hidden behind the loading layout at first. On the IO dispatcher it updates
     * selectIndex and waits 300 ms; then on Main, delayFull fills the list and scrolls, and posted
     * tasks hide flLoading, rebind every chapter row and reload the bookmarks. setMode(MODE) then
     * makes only the active list visible again.
     */
    fun show() {
        binding.layoutLoading.root.visibility = VISIBLE
        binding.rvChapterList.visibility = INVISIBLE
        binding.rvBookmarkList.visibility = INVISIBLE
        binding.tvBookName.text = fkContext?.bookName
        GlobalScope.launch(Dispatchers.IO) {
            updateSelectChapterId()
            delay(300)
            withContext(Dispatchers.Main) {
                delayFull()
                binding.rvChapterList.post {
                    binding.layoutLoading.flLoading.visibility = INVISIBLE
                    chapterListAdapter.notifyDataSetChanged()
                }
                binding.rvBookmarkList.post {
                    resetBookmarkListAdapter()
                }
                setMode(MODE)
            }
        }
    }

    /**
     * Reads selectIndex again on the main thread. The adapter is filled only when it is empty: an
     * empty source list starts a network refresh, and otherwise the source list is passed to
     * setItems. The scroll runs either way and does nothing while no item matches.
     */
    private fun delayFull() {
        runCatching {
            fkContext?.bookChapter?.let {
                selectIndex = it.index
            }
            if (chapterListAdapter.itemCount <= 0) {
                fkContext?.bookChapterList.also {
                    if (it?.isEmpty() == true) {
                        refreshChapterList()
                    } else {
                        chapterListAdapter.setItems(it)
                    }
                }
            }
            scrollTo()
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    /**
     * Runs from the IO coroutine in show(), before the adapter is touched, so only the selectIndex
     * field is written there.
     */
    fun updateSelectChapterId() {
        runCatching {
            fkContext?.bookChapter?.let {
                selectIndex = it.index
            }
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    /**
     * Finds the row by searching for selectIndex instead of using it as a position, so gaps or
     * offsets in chapter indexes still land on the right row. When no item matches, nothing
     * scrolls. The rebind is posted so that it runs after the scroll has laid out the new visible
     * rows.
     */
    fun scrollTo() {
        runCatching {
            val layoutManager = binding.rvChapterList.layoutManager as LinearLayoutManager
            val items = chapterListAdapter.items
            val index = items.indexOfFirst { it.index == selectIndex }
            if (index != -1) {
                layoutManager.scrollToPosition(index)
                binding.rvChapterList.post {
                    notifyVisibleAdapter()
                }
            }
        }.onFailure {
            LoggerUtil.onKotlinFailure(it)
        }
    }

    private fun scrollToTop() {
        runCatching {
            val layoutManager = binding.rvChapterList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }
    }

    private fun scrollToBottom() {
        runCatching {
            val layoutManager = binding.rvChapterList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(chapterListAdapter.itemCount - 1)
        }
    }

    /**
     * Rebinds only the rows on screen, with no payload, so their names and highlight colors are
     * refreshed. For example, if rows 10 to 24 are visible this calls notifyItemRangeChanged(10,
     * 15). findFirstVisibleItemPosition returns -1 when there are no rows, and that case is
     * skipped.
     */
    private fun notifyVisibleAdapter() {
        runCatching {
            val layoutManager = binding.rvChapterList.layoutManager as LinearLayoutManager
            val firstVisibleChildPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleChildPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleChildPosition >= 0) {
                chapterListAdapter.notifyItemRangeChanged(
                    firstVisibleChildPosition,
                    lastVisibleChildPosition - firstVisibleChildPosition + 1
                )
            }
        }
    }

    /**
     * Uses the chapter's index directly as the adapter position, so it refreshes the intended row
     * only when positions and chapter indexes line up.
     */
    fun notifyItem(item: BookChapter) {
        chapterListAdapter.notifyItemChanged(item.index)
    }

    inner class ChapterListAdapter(context: Context) :
        RecyclerAdapter<BookChapter, NvItemChapterListBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): NvItemChapterListBinding {
            return NvItemChapterListBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: NvItemChapterListBinding,
            item: BookChapter,
            payloads: MutableList<Any>
        ) {
            // Both branches rebuild colors and the downloaded marker; only a full bind with no
            // payload also rewrites the chapter name.
            when {
                payloads.isEmpty() -> {
                    convertBinding(binding, item)
                    binding.textview.text = item.tagBookChapter.name
                }
                else -> {
                    convertBinding(binding, item)
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: NvItemChapterListBinding) {
            holder.itemView.setOnClickListener {
                // The highlight moves before the consumer runs; a null item falls back to index 0.
                // The visible rows are then rebound so that the old highlight clears and the new
                // one shows.
                selectIndex = getItem(holder.layoutPosition)?.index ?: 0
                chapterClickConsumer?.accept(
                    ChapterClickItem(getItem(holder.layoutPosition), holder.layoutPosition)
                )
                notifyVisibleAdapter()
            }
        }

        /**
         * For itemType 1 the downloaded marker's visibility is left as it was. For other types the
         * marker shows only when ReadBook.book is set and the chapter has stored content for it.
         * The selection check at the end overrides the text color set earlier.
         */
        private fun convertBinding(binding: NvItemChapterListBinding, bookChapter: BookChapter):
                NvItemChapterListBinding {
            val item = bookChapter.tagBookChapter
            binding.viewDivider.setBackgroundColor(
                Color.parseColor(ReadBookConfig.durConfig.menuStyleColor5)
            )
            when (item.itemType) {
                1 -> {
                    binding.textview.setTextColor(
                        Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2)
                    )
                }
                else -> {
                    binding.textview.setTextColor(
                        Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2)
                    )
                    ReadBook.book?.apply {
                        if (bookChapter.getBookFileHasContent(this)) {
                            binding.statusText.visibility = VISIBLE
                        } else {
                            binding.statusText.visibility = INVISIBLE
                        }
                    }
                }
            }
            // The selected row uses color 3 for both the name and the marker, and every other row
            // resets both to color 2, so a recycled view never keeps a stale highlight.
            if (selectIndex == bookChapter.index) {
                binding.statusText.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor3)
                )
                binding.textview.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor3)
                )
            } else {
                binding.statusText.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2)
                )
                binding.textview.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2)
                )
            }
            return binding
        }
    }

    inner class PureBookmarkListAdapter(context: Context) :
        RecyclerAdapter<PureBookmark, NvItemBookmarkListBinding>(context) {
        override fun getViewBinding(parent: ViewGroup): NvItemBookmarkListBinding {
            return NvItemBookmarkListBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: NvItemBookmarkListBinding,
            item: PureBookmark,
            payloads: MutableList<Any>
        ) {
            // Colors are applied on every bind, payload or not: color 5 for the divider, 9 for the
            // chapter title and 2 for the excerpt.
            with(binding) {
                viewDivider.setBackgroundColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor5)
                )
                tvBookmarklistItemChaptertitle.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor9)
                )
                tvBookmarklistItemContent.setTextColor(
                    Color.parseColor(ReadBookConfig.durConfig.menuStyleColor2)
                )
            }
            when {
                // Only a full bind sets the title and content text; a payload bind keeps the text
                // already shown.
                payloads.isEmpty() -> {
                    convertBinding(binding, item)
                    binding.tvBookmarklistItemChaptertitle.text = item.durChapterTitle
                    binding.tvBookmarklistItemContent.text = item.content
                }
                else -> {
                    convertBinding(binding, item)
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: NvItemBookmarkListBinding) {
            holder.itemView.setOnClickListener {
                bookmarkClickConsumer?.accept(bookmarkListAdapter.getItem(holder.layoutPosition))
            }
            // Returning true consumes the long press, so a click does not also fire after it.
            holder.itemView.setOnLongClickListener {
                bookmarkLongClickConsumer?.accept(
                    bookmarkListAdapter.getItem(holder.layoutPosition)
                )
                true
            }
        }

        private fun convertBinding(
            binding: NvItemBookmarkListBinding,
            item: PureBookmark
        ): NvItemBookmarkListBinding {
            return binding
        }
    }

    /**
     * MODE lives in the companion, so it is shared by every instance and outlives any single view.
     * Its starting value 0 is CHAPTERLIST, so the chapter tab is active until a user switches.
     */
    companion object {
        private const val CHAPTERLIST = 0
        private const val BOOKMARKLIST = 1
        internal var MODE = 0
    }
}
