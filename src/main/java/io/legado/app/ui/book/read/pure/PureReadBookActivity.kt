/*
 * Runs the reading screen for one book. It restores or receives a book id, book JSON and chapter
 * id, then fills the chapter lists. If chapter 0 of the book is already stored, the lists come
 * from the database; otherwise they come from the server or a scraped source. It then picks the
 * current chapter and asks the shared ReadBook object to load and paginate its text. Because the
 * class implements the ReadView, menu, ReadBook and LoadManager callbacks, page changes, load
 * completion and finished downloads all return here to update the seek bar, title, chapter drawer,
 * danmu and saved progress. Most chapter jumps share one order: load straight away if the chapter
 * is cached, otherwise check the network, show the loading dialog, download through loadManager
 * and repeat the same steps in the success callback. Auto paging, keep-screen-on timing, key
 * paging and the TTS panel run through mHandler, preferences and EventBus posts.
 */
package io.legado.app.ui.book.read.pure

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import core.CoreBaseActivity
import io.legado.app.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.PureBookmark
import io.legado.app.databinding.ActivityBookReadPureBinding
import io.legado.app.help.ReadBookConfig
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.receiver.TimeBatteryReceiver
import io.legado.app.service.help.ReadBook
import io.legado.app.tts.OnlineResource
import io.legado.app.tts.event.OnInitTTSEvent
import io.legado.app.tts.event.OnMinutesChangedTTSEvent
import io.legado.app.tts.event.OnPauseTTSEvent
import io.legado.app.tts.event.OnQuitTTSEvent
import io.legado.app.tts.event.OnSoundChangedTTSEvent
import io.legado.app.tts.event.OnSpeakBagsTTSEvent
import io.legado.app.tts.event.OnSpeechChangePageEvent
import io.legado.app.tts.event.OnSpeechFinishEvent
import io.legado.app.tts.event.OnSpeedChangedTTSEvent
import io.legado.app.ui.book.read.config.ReadDanmuSettingDialog
import io.legado.app.ui.book.read.config.ReadSendDanmuDialog
import io.legado.app.ui.book.read.page.ContentTextView
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.ui.book.read.page.provider.TextPageFactory
import io.legado.app.ui.book.read.pure.ani.MenuAnimal
import io.legado.app.ui.book.read.pure.ani.TtsAnimal
import io.legado.app.utils.NetworkUtils
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.getPrefString
import io.legado.app.utils.gone
import io.legado.app.utils.hideStatusBar
import io.legado.app.utils.observeEvent
import io.legado.app.utils.observeEventSticky
import io.legado.app.utils.showStatusBar
import io.legado.app.utils.sysScreenOffTime
import io.legado.app.utils.viewbindingdelegate.viewBindingActivity
import io.legado.app.utils.visible
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.api.OkApi
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.LocalBookModel
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBHistoryUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.fuckdata.BookSourceItem
import io.legado.app.xnovel.work.fuckdata.BookSourceModel
import io.legado.app.xnovel.work.manager.BookDownLoadStatus
import io.legado.app.xnovel.work.manager.LoadManager
import io.legado.app.xnovel.work.manager.LoadUtil
import io.legado.app.xnovel.work.manager.SpBookStatusManager
import io.legado.app.xnovel.work.manager.SwitchSourceManager
import io.legado.app.xnovel.work.modules.BookChapterList
import io.legado.app.xnovel.work.ui.activitys.BookCommentActivity
import io.legado.app.xnovel.work.ui.dialogs.BookShareDialog
import io.legado.app.xnovel.work.ui.dialogs.ConfirmDialog
import io.legado.app.xnovel.work.ui.dialogs.DownloadBookDialogFragment
import io.legado.app.xnovel.work.ui.dialogs.DownloadSpeechDialog
import io.legado.app.xnovel.work.ui.dialogs.PureBookmarkBottomSheetDialog
import io.legado.app.xnovel.work.ui.dialogs.PureBookmarkDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadErrorDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadGuide2Dialog
import io.legado.app.xnovel.work.ui.dialogs.ReadGuide3Dialog
import io.legado.app.xnovel.work.ui.dialogs.ReadGuideDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadReloadDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadSettingsDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadSpeedDialog
import io.legado.app.xnovel.work.ui.dialogs.ReadTopShareDialog
import io.legado.app.xnovel.work.ui.impl.PureBookmarkCallback
import io.legado.app.xnovel.work.ui.impl.ReadGuideCallback
import io.legado.app.xnovel.work.utils.LoginUtil
import io.legado.app.xnovel.work.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The `launch` calls in this class without an explicit dispatcher run on the main thread, because
 * the CoroutineScope is delegated to MainScope(). The class is registered with loadManager and set
 * as ReadBook.callBack, so it is both the caller and the receiver of chapter loads.
 */
class PureReadBookActivity : CoreBaseActivity<ActivityBookReadPureBinding>(true),
    ReadView.CallBack,
    PureMenuView.Callback,
    ContentTextView.CallBack,
    PureReadBookContext,
    LoadManager.LoadCallback,
    ReadSpeedDialog.CallBack,
    ReadBook.CallBack,
    CoroutineScope by MainScope() {

    /**
     * -1 means no book yet. onNewIntent compares an incoming id against this value to choose
     * between a chapter jump and a full reload.
     */
    @JvmField
    var book_id = -1
    /**
     * A serialized NovelBook. It is parsed with Gson wherever the book's source fields, name or
     * share data are needed.
     */
    @JvmField
    var book_json = ""
    @JvmField
    var book_name = ""
    /**
     * Kept in step with bookChapterCurrent by setBookChapterCurrent. -1 means no chapter;
     * findBookChapter ignores the value 0 when matching by id.
     */
    @JvmField
    var chapter_id = -1
    /**
     * Used as a fallback index by findBookChapter. pageChanged overwrites it with
     * ReadBook.durChapterIndex, and it is saved to the instance state and to the reading records.
     */
    @JvmField
    var chapter_list_position = -1
    /**
     * Set together with is_local_file when a local file is opened; this class only logs it.
     */
    @JvmField
    var local_file_url = ""
    /**
     * When true, bookUrl uses LOCAL_SOURCE. Chapter loading skips the network, the chapter list is
     * only redrawn, and the join-shelf dialog is not offered.
     */
    @JvmField
    var is_local_file = false
    var chapter_title = ""
    /**
     * True while auto paging runs. autoPagePlus reposts itself only while this flag holds.
     */
    override var isAutoPage = false
    /**
     * Pixels of the current page already covered in page-flip auto mode. When it reaches the view
     * height, the page turns. upContent and pageChanged reset it to 0.
     */
    override var autoPageProgress = 0
    /**
     * Set by contentLoadFinish. checkIsLoading blocks most menu actions with a toast until it is
     * true.
     */
    var isContentLoadFinished = false
    /**
     * Set while the speed dialog is open. autoPagePlus then stops moving the page but keeps
     * rescheduling itself, and onReadSpeedDialogDismiss clears the flag.
     */
    var isPauseAutoScroll = false
    /**
     * Set when scroll-mode auto reading hits the end of a chapter, so that contentLoadFinishUi
     * starts auto scrolling again once the next chapter is loaded.
     */
    var nextLoadIsAutoScroll = false
    var isSkipToPageEd = false

    lateinit var ttsAnimal: TtsAnimal
    lateinit var menuAnimal: MenuAnimal

    /**
     * Downloads chapters. This activity is added to its callbacks in onCreate and removed in
     * onDestroy, so onDownloadSuccessful arrives here.
     */
    var loadManager = LoadManager(this)
    var switchSourceManager = SwitchSourceManager(this, this)

    /**
     * Which source the chapters come from. It is read from SpBookStatusManager in initView and
     * onNewIntent and replaced when the user picks a source. Any value other than MAIN_SOURCE with
     * no internal id means chapters are scraped.
     */
    var source_id = LoadManager.MAIN_SOURCE
    /**
     * Chapter items shown by the drawer. They come from tagBookChapter of each stored chapter, or
     * from the third element of a source-switch result.
     */
    var groupChapterList: List<ChapterItem> = arrayListOf()
    override var bookChapterList: List<BookChapter> = arrayListOf()

    override fun groupChapterList(): List<ChapterItem> {
        return groupChapterList
    }

    /**
     * Asserts non-null, so reading it before ReadBook.book is set throws.
     */
    override val book: Book
        get() = ReadBook.book!!
    override val bookId: Int
        get() = book_id

    /**
     * Database key for the book, bookmarks and chapters. Local files always use LOCAL_SOURCE
     * whatever source_id holds, so changing source_id moves every lookup to another key.
     */
    override val bookUrl: String
        get() = if (is_local_file) LoadManager.getBookUrl(
            book_id.toString(),
            LoadManager.LOCAL_SOURCE
        ) else LoadManager.getBookUrl(
            book_id.toString(),
            source_id
        )
    /**
     * When greater than 0, the server chapter list is requested with this id instead of book_id.
     */
    var internal_book_id = 0
    override val internalBookId: Int
        get() = internal_book_id
    override val bookName: String
        get() = book_name
    override val bookJson: String
        get() = book_json
    /**
     * The setter is private so that every change goes through setBookChapterCurrent and keeps
     * chapter_id and chapter_title in step.
     */
    var bookChapterCurrent: BookChapter? = null
        private set

    /**
     * Null resets chapter_id to -1 and the title to an empty string. A chapter copies its
     * tagBookChapter id and name into those fields.
     */
    private fun setBookChapterCurrent(value: BookChapter?) {
        bookChapterCurrent = value
        chapter_id = value?.tagBookChapter?.id ?: -1
        chapter_title = value?.tagBookChapter?.name ?: ""
    }

    override val bookChapter: BookChapter?
        get() = this.bookChapterCurrent
    /**
     * Falls back to 0 when no chapter is set, unlike chapter_id, which falls back to -1.
     * onSaveInstanceState stores this value.
     */
    override val bookChapterId: Int
        get() = bookChapterCurrent?.tagBookChapter?.id ?: 0
    override val bookChapterTitle: String
        get() = bookChapterCurrent?.tagBookChapter?.name ?: ""


    /**
     * Loaded from the database on every read, keyed by the current bookUrl. The `!!` throws if the
     * DAO returns null.
     */
    override val bookmarkList: List<PureBookmark>
        get() {
            return appDb.pureBookmarkDao.getBookmarkBySource(bookUrl)!!
        }

    /**
     * Exposed through isInitFinish. Only its initial value is assigned in this class.
     */
    var isBookInitFinish = true

    /**
     * In milliseconds. A negative value keeps the screen on with no limit, 0 clears the keep-on
     * flag, and a positive value keeps the screen on for that long. Auto scroll sets it to -1.
     */
    var screenTimeOut: Long = 0

    private var timeBatteryReceiver: TimeBatteryReceiver? = null
    /**
     * Runs both runnables on the main looper, so page motion and the screen flag change on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val autoPageRunnable = Runnable {
        autoPagePlus()
    }

    /**
     * Posted with a delay by screenOffTimerStart to drop the keep-screen-on flag once the custom
     * timeout has passed.
     */
    private val keepScreenRunnable = Runnable {
        keepScreenOn(window, false)
    }


    override val isInitFinish: Boolean
        get() = isBookInitFinish

    override val binding by viewBindingActivity(ActivityBookReadPureBinding::inflate)

    /**
     * initView is not called here; onNewIntent calls it for a new book. clearReadBook runs before
     * any load so that an old now-reading record does not linger.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resumeData(savedInstanceState)

        LoggerUtil.out(
            "Pure#onCreate...book_id=$book_id,chapter_id=$chapter_id,book_json = $book_json, is_local_file = $is_local_file, local_file_url = $local_file_url"
        )

        initBrightnessState()

        clearReadBook()
        loadManager.callbacks.add(this)

        // The guide flag is set before the dialogs are shown, so the three guide dialogs appear
        // once.
        if (SPUtil.get_sp_reader_guide()) {
            SPUtil.set_sp_reader_guide()
            showGuide()
        }
    }

    //恢复被回收前保存的界面数据
    private fun resumeData(savedInstanceState: Bundle?) {
        // Restores identity and position after the process is recreated. durChapterPos goes
        // straight into ReadBook so the next loadContent reopens at the same place in the chapter.
        savedInstanceState?.let {
            book_id = it.getInt("book_id", -1)
            book_json = it.getString("book_json") ?: ""
            book_name = it.getString("book_name") ?: ""
            chapter_id = it.getInt("chapter_id", -1)
            chapter_list_position = it.getInt("chapter_list_position", -1)
            ReadBook.durChapterPos = it.getInt("durChapterPos", -1)
        }
    }

    //第二次进入做刷新操作
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents with the action "reading_notification" leave the screen as it is.
        if (intent != null && intent.action != "reading_notification") {
            val book_id = intent.getIntExtra("book_id", -1)
            val book_json = intent.getStringExtra("book_json") ?: ""
            val book_name = intent.getStringExtra("book_name") ?: ""
            val chapter_id = intent.getIntExtra("chapter_id", -1)

            // Same book: only jump when both the old and new chapter ids are set and differ. For
            // example, chapter_id 5 and an incoming 9 jump to the chapter with id 9 if
            // bookChapterList holds one. If not, the method returns with chapter_id already
            // changed to 9. Either way the book is not reloaded.
            if (book_id == this.book_id) {
                if (chapter_id != this.chapter_id && this.chapter_id != -1 && chapter_id != -1) {
                    this.chapter_id = chapter_id
                    var item = bookChapterList.firstOrNull {
                        it.tagBookChapter.id == this.chapter_id
                    } ?: return

                    onLeftChapterItemClick(item)
                }
                return
            }

            // A different book replaces the identity fields and re-reads the source status before
            // initView rebuilds the screen.
            this.book_id = book_id
            this.book_json = book_json
            this.book_name = book_name
            this.chapter_id = chapter_id
            internal_book_id = SpBookStatusManager.getCurrentBookStatus(this.book_id).internal_book_id
            source_id = SpBookStatusManager.getCurrentBookStatus(this.book_id).source_id
            initView()
        }
    }

    /**
     * Reads the source status, builds the two animators, wires the drawer callbacks and then
     * starts loading. The animators must exist before any menu or TTS click reaches them.
     */
    override fun initView() {
        internal_book_id = SpBookStatusManager.getCurrentBookStatus(book_id).internal_book_id
        source_id = SpBookStatusManager.getCurrentBookStatus(book_id).source_id
        binding.readMenu.setTitle(bookName)
        ttsAnimal = TtsAnimal(
            this,
            binding.flTTS,
            binding.ttsView
        )
        menuAnimal = MenuAnimal(
            this,
            binding
        )

        // Locked closed, so the drawer only opens from code: the chapter tab, the live-bus events
        // or source selection.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.chapterView.fkContext = this
        binding.chapterView.chapterClickConsumer = Consumer {
            initView_chapterClick(it)
        }
        binding.chapterView.bookmarkClickConsumer = Consumer {
            binding.drawerLayout.closeDrawers()
            onPureBookmarkSelectClick(it)
        }
        binding.chapterView.bookmarkLongClickConsumer = Consumer {
            showPureBookmarkBottomSheetDialog(it)
        }
        binding.readMenu.setOnClickListener {
            menuAnimal.hideMenu()
        }
        binding.viewTTS.setOnClickListener {
            if (binding.ttsView.visibility == View.VISIBLE) {
                ttsAnimal.hideTtsView()
            } else {
                ttsAnimal.showTtsView()
            }
        }
        loadPageData()
        upScreenTimeOut()
    }

    private fun initView_chapterClick(item: ChapterClickItem) {
        binding.drawerLayout.closeDrawers()
        // A clicked item whose tag id is 0 is resolved by its list position, since id 0 cannot be
        // matched. Any other item is matched by id, and an id missing from bookChapterList is
        // ignored.
        var isChapterRecordItem: Boolean = item.chapterItem?.tagBookChapter?.id == 0
        if (isChapterRecordItem) {
            onLeftChapterItemClick(bookChapterList.get(item.position))
        } else {
            var chapter = bookChapterList.firstOrNull {
                it.tagBookChapter.id == item.chapterItem?.tagBookChapter?.id
            } ?: return
            onLeftChapterItemClick(chapter)
        }
    }

    /**
     * Jumps to a chapter. A cached chapter loads at once. Otherwise the chapter is downloaded
     * after a network check, and onLeftChapterItemClickLoaded repeats the same steps with the
     * downloaded chapter.
     */
    private fun onLeftChapterItemClick(it: BookChapter?) {
        if (ReadBook.book == null) return
        if (it == null) return
        if (LoadUtil.isExistsWithHasContent(ReadBook.book!!, it)) { //本地已缓存
            LoggerUtil.out("onLeftChapterItemClick  加载本地item= ${it.tagBookChapter}")
            setBookChapterCurrent(it)
            // The order matters: clear the old text, redraw empty, point ReadBook at the new
            // index, save, then load from the start of the chapter. indexOf returns -1 if the
            // chapter is not in bookChapterList.
            ReadBook.clearTextChapter()
            ReadBook.callBack?.upContent()
            ReadBook.durChapterIndex = bookChapterList.indexOf(bookChapterCurrent)
            ReadBook.saveRead()
            ReadBook.loadContent(true) {}
        } else {
            LoggerUtil.out("onLeftChapterItemClick  加载网络item= ${it.tagBookChapter}")
            if (!NetworkUtils.isAvailable()) {
                CompatUtil.showToastNative("网络缓慢，请检查网络后再试哦！")
                return
            }
            waitDialog.setText("加载中，请稍候...")
            showLoading()
            // The failure callback clears ReadBook's loading marker so the same chapter can be
            // requested again.
            loadManager.load(book_id, ReadBook.book!!, it, { onLeftChapterItemClickLoaded(it) }, { onLeftChapterItemClickFailed(it) })
        }
    }

    private fun onLeftChapterItemClickLoaded(chapter: BookChapter) {
        dismissLoading()
        setBookChapterCurrent(chapter)
        ReadBook.clearTextChapter()
        ReadBook.callBack?.upContent()
        ReadBook.durChapterIndex = bookChapterList.indexOf(chapter)
        ReadBook.saveRead()
        ReadBook.loadContent(true) {}
    }

    private fun onLeftChapterItemClickFailed(msg: String) {
        dismissLoading()
        // The message is not shown; only the loading dialog and ReadBook's loading marker are
        // cleared.
        ReadBook.removeCurrentLoading()
    }

    /**
     * Finds the bookmark's chapter by its stored bookUrl and chapter index, loads it like a
     * chapter click, then restores the exact position. A null bookmark throws at the `!!`, and a
     * missing chapter does nothing.
     */
    private fun onPureBookmarkSelectClick(pureBookmark: PureBookmark?) {
        if (ReadBook.book == null) return
        val chapter = appDb.bookChapterDao.getChapter(pureBookmark!!.bookUrl, pureBookmark.durChapterIndex)

        if (chapter != null) {
            if (LoadUtil.isExistsWithHasContent(ReadBook.book!!, chapter)) { // 本地已缓存
                setBookChapterCurrent(chapter)
                ReadBook.clearTextChapter()
                ReadBook.callBack?.upContent()
                ReadBook.durChapterIndex = bookChapterList.indexOf(bookChapterCurrent)
                ReadBook.saveRead()
                // The position jump runs in loadContent's completion callback, so the chapter is
                // already paginated when skipToPageByPos looks up the page.
                ReadBook.loadContent(true) {
                    ReadBook.skipToPageByPos(pureBookmark.durChapterPos)
                }
            } else {
                if (!NetworkUtils.isAvailable()) {
                    CompatUtil.showToastNative("网络缓慢，请检查网络后再试哦！")
                    return
                }
                waitDialog.setText("加载中，请稍候...")
                showLoading()
                loadManager.load(book_id, ReadBook.book!!, chapter, { onPureBookmarkSelectClickLoaded(pureBookmark, it) }, { onPureBookmarkSelectClickFailed(it) })
            }
        }
    }

    private fun onPureBookmarkSelectClickLoaded(bookmark: PureBookmark, chapter: BookChapter) {
        dismissLoading()
        setBookChapterCurrent(chapter)
        ReadBook.clearTextChapter()
        ReadBook.callBack?.upContent()
        ReadBook.durChapterIndex = bookChapterList.indexOf(chapter)
        ReadBook.saveRead()
        ReadBook.loadContent(true) {
            ReadBook.skipToPageByPos(bookmark.durChapterPos)
        }
    }

    private fun onPureBookmarkSelectClickFailed(msg: String) {
        dismissLoading()
        ReadBook.removeCurrentLoading()
    }

    /**
     * Decides, together with the chapter-0 query, whether loadPageData reads from the database or
     * fetches a new chapter list.
     */
    fun isExistsBookInDb(): Boolean {
        return appDb.bookDao.getBook(bookUrl) != null
    }

    /**
     * Chooses the current chapter in three passes. First, an id match with chapter_id, skipped
     * when the id is 0. Second, a title match with the previous current chapter, which helps after
     * the list is replaced. Third, chapter_list_position if it is in range, else the first
     * chapter. Example: 10 chapters, id 77 absent, no title match, position 12 falls outside 0..9,
     * so chapter 0 is used.
     */
    fun findBookChapter() {
        if (bookChapterList.isEmpty()) {
            LoggerUtil.out("findBookChapter 列表为空  ")
        } else {
            for (item in bookChapterList) {
                if (item.tagBookChapter.id == chapter_id && chapter_id != 0) {
                    setBookChapterCurrent(item)
                    LoggerUtil.out("findBookChapter 有找到，加载章节 item = ${item.tagBookChapter} ")
                    return
                }
            }
            LoggerUtil.out("findBookChapter 末找到 chapter_id=$chapter_id")
            for (item in bookChapterList) {
                if (bookChapterCurrent?.title == item.title) {
                    setBookChapterCurrent(item)
                    return
                }
            }
            val maxPos = bookChapterList.size - 1
            setBookChapterCurrent(
                if (chapter_list_position in 0..maxPos) {
                    bookChapterList[chapter_list_position]
                } else {
                    bookChapterList.first()
                }
            )
        }
        // Runs even when the list is empty, and then passes the unchanged current chapter's index,
        // or 1 when there is none.
        ReadBook.setEnterPureChapterIndex(bookChapterCurrent?.index ?: 1)
    }

    /**
     * ReadBook.callBack is set first so that the loads started below report back to this activity.
     * The database check runs on IO; the load itself runs on Main.
     */
    private fun loadPageData() {
        ReadBook.callBack = this
        try {
            GlobalScope.launch(Dispatchers.IO) {
                // A stored chapter with index 0 counts as proof that the chapter list is already
                // in the database.
                val it = appDb.bookChapterDao.getChapter(bookUrl, 0)
                withContext(Dispatchers.Main) {
                    // 本地已有章节时直接读取，否则按书籍信息重新拉取目录
                    if (it != null && isExistsBookInDb()) {
                        loadBqgPageInfo()
                    } else {
                        loadNewBookPageInfo()
                    }
                    // The update count is reset after either load path runs: opening the book
                    // clears the shelf's new-chapter mark.
                    TBNovelBookUtil.resetBookUpdate(book_id)
                }
            }
        } catch (th: Exception) {
            LoggerUtil.out("LoadPageData  error = ${th}")
        }
    }

    /**
     * Opens a book whose chapters are stored. ReadBook is reset to the stored book, the lists are
     * filled and the current chapter is found; then index, size and page animation are set before
     * the content loads. If the book row is missing, ReadBook.book becomes null and nothing else
     * runs.
     */
    fun loadBqgPageInfo() {
        ReadBook.book = appDb.bookDao.getBook(bookUrl)
        appDb.bookDao.getBook(bookUrl)?.let { it ->
            ReadBook.resetData(it)
            bookChapterList = appDb.bookChapterDao.getChapterList(bookUrl)// 章节列表
            groupChapterList =
                bookChapterList.map { it.tagBookChapter }
            findBookChapter()
            ReadBook.durChapterIndex = bookChapterList.indexOf(bookChapterCurrent)
            ReadBook.chapterSize = bookChapterList.size
            // The page-turn mode saved in SPUtil overrides the book's own setting each time the
            // book opens.
            ReadBook.book?.pageAnim = SPUtil.get_sp_readview_scroll_model()
            upPageAnim()

            // Content loads from the stored list first. refreshChapterList then updates the list
            // from its source without a consumer.
            checkCacheBookLoad()
            refreshChapterList(null)
        }
    }

    /**
     * A non-local chapter without cached content is downloaded and then rendered. Everything else,
     * including every local-file chapter, is rendered straight from storage.
     */
    fun checkCacheBookLoad() {
        if (ReadBook.book == null) return
        if (bookChapterCurrent == null) return
        if (!LoadUtil.isExistsWithHasContent(ReadBook.book!!, bookChapterCurrent!!) && !is_local_file) {
            LoggerUtil.out("加载网络")
            loadManager.load(
                book_id,
                ReadBook.book!!,
                bookChapterCurrent!!,
                {
                    LoggerUtil.out("onDownloadSuccessful 目标页加载完成，开始渲染")
                    ReadBook.loadContent(true) {}
                },
                { ReadBook.removeCurrentLoading() }
            )
        } else {
            LoggerUtil.out("加载本地")
            ReadBook.loadContent(true) {}
        }
    }

    /**
     * Three cases. A local file only redraws the drawer. A non-main source with no internal id
     * fetches the source list and scrapes it. Anything else asks the server for the chapter list.
     * Example: source 3 with internal id 0 takes the source route, while internal id 123 asks the
     * server with 123 instead of bookId.
     */
    fun refreshChapterList(consumer: Consumer<List<BookChapter>>?) {
        if (is_local_file) {
            binding.chapterView.resetChapterListAdapter()
        } else if (source_id != LoadManager.MAIN_SOURCE && internal_book_id <= 0) {
            OkApi.book_source(bookId, owner, { refreshChapterListSource(consumer, it) })
        } else {
            OkApi.book_chapterList(
                if (internalBookId > 0) internalBookId else bookId,
                this,
                { refreshChapterListLoaded(consumer, it) }
            )
        }
    }

    private fun refreshChapterListLoaded(consumer: Consumer<List<BookChapter>>?, chapterList: BookChapterList) {
        // The task stores the server's list before the activity reads it back.
        ThreadUtils.executeByIo(RefreshChapterListTask(this, chapterList, consumer))
    }

    /**
     * Finds the entry for source_id; if several match, the last one wins. If none matches, the URL
     * keeps its initial value and the name stays MAIN_SOURCE_NAME when the scrape starts.
     */
    private fun refreshChapterListSource(consumer: Consumer<List<BookChapter>>?, bean: BookSourceModel) {
        var chapterListUrl = ""
        var bookSource = LoadManager.MAIN_SOURCE_NAME
        bean.list.forEach {
            if (source_id == it.source_id) {
                chapterListUrl = it.chapter_list_url
                bookSource = it.name
            }
        }
        switchSourceManager.switchJsoupChapterList(
            chapterListUrl,
            source_id,
            bookSource,
            { refreshChapterListSourceLoaded(consumer, it) }
        )
    }

    /**
     * Replaces both lists and the chapter count. ReadBook.book and the current chapter are left as
     * they were.
     */
    private fun refreshChapterListSourceLoaded(consumer: Consumer<List<BookChapter>>?, triple: Triple<Book?, List<BookChapter>, List<ChapterItem>>) {
        this.bookChapterList = triple.second
        this.groupChapterList = triple.third
        ReadBook.chapterSize = bookChapterList.size
        binding.chapterView.resetChapterListAdapter()
        consumer?.accept(bookChapterList)
    }

    /**
     * First open of a book with no stored chapters. An empty or unparsable JSON string yields null
     * and stops here. A scraped source inserts the Book row first so that ReadBook.book exists
     * when the scraped list arrives; the server route is handled by the task.
     */
    fun loadNewBookPageInfo() {
        val bookBean = Gson().fromJson(book_json, NovelBook::class.java) ?: return
        if (bookBean.source_id != LoadManager.MAIN_SOURCE && bookBean.internal_book_id <= 0) {
            ReadBook.book = insertBook(bookBean.source_name)
            switchSourceManager.switchJsoupChapterList(
                bookBean.chapter_list_url,
                bookBean.source_id,
                bookBean.source_name,
                { loadNewBookPageInfoSwitched(it) }
            )
        } else {
            OkApi.book_chapterList(
                if (bookBean.internal_book_id > 0) bookBean.internal_book_id else bookId,
                this,
                { loadNewBookPageInfoLoaded(bookBean, it) }
            )
        }
    }

    private fun loadNewBookPageInfoLoaded(bookBean: NovelBook, chapterList: BookChapterList) {
        // The task stores the book and the server's chapter list, then loads the chapter.
        ThreadUtils.executeByIo(LoadNewBookPageInfoTask(this, bookBean, chapterList))
    }

    private fun loadNewBookPageInfoSwitched(triple: Triple<Book?, List<BookChapter>, List<ChapterItem>>) {
        onSwitchSourceSuccessful(triple)
    }

    /**
     * Builds the Book row under the current bookUrl, so source_id must already be final when it is
     * called. Its internal id comes from book_json, not from internal_book_id.
     */
    override fun insertBook(source_name: String): Book {
        val bookBean = Gson().fromJson(book_json, NovelBook::class.java)
        val book = Book(
            bookUrl = bookUrl,
            name = book_name,
            source_name = source_name,
            internal_book_id = bookBean.internal_book_id,
        )
        appDb.bookDao.insert(book)
        return book
    }

    /**
     * Called by loadManager for each finished chapter, including background preloads. The index is
     * -1 for a chapter not in bookChapterList. isCurrent tells ReadBook whether the downloaded
     * chapter is the one on screen.
     */
    override fun onDownloadSuccessful(chapter: BookChapter) {
        LoggerUtil.out("onDownloadSuccessful chapter.getFileName=" + chapter.fileName)
        val isCurrent: Boolean = chapter.tagBookChapter.id == bookChapterCurrent?.tagBookChapter?.id
        val index: Int = bookChapterList.indexOf(chapter)
        ReadBook.loadContent(index, true, isCurrent)
        binding.chapterView.notifyItem(chapter)
    }

    /**
     * Only applies when automatic brightness is off. A saved value of -1 falls back to the system
     * brightness (128 if unset), and the 0..255 value is scaled to the window's 0..1 range, so 128
     * gives about 0.50.
     */
    private fun initBrightnessState() {
        if (!getPrefBoolean("brightnessAuto", true)) {
            var value = SPUtil.get_sp_ScreenBrightness()
            if (value == -1) value = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
            val brightness = value / 255.0f
            window?.attributes?.let { attr ->
                attr.screenBrightness = brightness
                window?.attributes = attr
            }
        }
    }

    override fun initLiveBusEvent() {
        observeEvent<Boolean>("keep_light") { upScreenTimeOut() }
        observeEvent<String>("timeChanged") { binding.readView.upTime() }
        observeEvent<String>("PURE_SHOW_CHAPTER_LIST") {
            binding.drawerLayout.closeDrawers()
            // The drawers close first, and after 300 ms the drawer reopens with the chapter list
            // in place of the source view.
            binding.chapterView.postDelayed({ showChapterListAfterDelay(this) }, 300)
        }
        observeEvent<String>("PURE_SHOW_SOURCE") {
            binding.drawerLayout.closeDrawers()
            binding.chapterView.postDelayed({ showSourceSelect() }, 300)
        }
        observeEvent<Int>("batteryChanged") { binding.readView.upBattery(it) }
        // Sticky, so a TTS start posted before this observer exists is still delivered. The page
        // lookup runs on IO, and the redraw runs on Main only when a page exists for
        // durChapterPos.
        observeEventSticky<Int>("ttsStart") {
            launch(Dispatchers.IO) {
                ReadBook.curTextChapter?.getPageByReadPos(ReadBook.durChapterPos)?.let {
                    withContext(Dispatchers.Main) {
                        binding.readView.upContent(0, false)
                    }
                }
            }
        }
        observeEvent<Boolean>("UI_CHANGE_STATE_BAR_HIDE") {
            LoggerUtil.out("Pure#UI_CHANGE_STATE_BAR_HIDE it=$it")
            refreshStatusBar()
            binding.readView.upStatusView(ReadBookConfig.hideStatusBar)
        }
        observeEvent<Boolean>("UI_CHANGE_NAV_BAR_HIDE") {
            LoggerUtil.out("Pure#UI_CHANGE_NAV_BAR_HIDE it=$it")
            refreshBar()
        }
        // Locks the activity to its current shape. Width less than height, such as 1080 by 2340,
        // gives portrait; otherwise landscape. API 30 and above read currentWindowMetrics; older
        // versions read defaultDisplay.
        observeEvent<Boolean>("UI_READ_ROATE_ABLE") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.let {
                    requestedOrientation = if (it.bounds.width() < it.bounds.height()) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            } else {
                windowManager.defaultDisplay.let {
                    requestedOrientation = if (it.width < it.height) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }
        }
        observeEvent<Boolean>("upConfigWithBackgroundColor") {
            binding.readView.upBg()
        }
        // Restyles every reader view. A true payload reloads the chapter so that pages are laid
        // out again; false only redraws the current content.
        observeEvent<Boolean>("upConfig") {
            binding.readView.upBg()
            binding.readView.upStyle()
            binding.readMenu.upStyle()
            binding.chapterView.upStyle()
            binding.sourceSelectDrawerView.upStyle()
            binding.ttsView.upStyle()
            if (it) {
                ReadBook.loadContent(false)
            } else {
                binding.readView.upContent(0, false)
            }
        }
        // Progress is matched to this book by name; the `book` getter throws if ReadBook.book is
        // null.
        observeEvent<BookDownLoadStatus>("BOOK_DOWNLOAD_PROGRESS") {
            LoggerUtil.out("Pure BOOK_DOWNLOAD_PROGRESS index = ${it.index} , total =${it.totalSize}")
            if (book.name == it.book.name){
                binding.readMenu.setDownloadProgress(it)
            }
        }
    }

    private fun showChapterListAfterDelay(activity: PureReadBookActivity) {
        activity.binding.sourceSelectDrawerView.gone()
        activity.binding.chapterView.show()
        activity.binding.chapterView.visible()
        activity.binding.drawerLayout.openDrawer(Gravity.START)
    }

    private fun showPureBookmarkBottomSheetDialog(pureBookmark: PureBookmark) {
        PureBookmarkBottomSheetDialog(PureBookmarkSheetListener(pureBookmark, this)).show(supportFragmentManager, "PureBookmarkBottomSheetDialog")
    }

    /**
     * The chapter view is hidden before the drawer opens. The 250 ms delay runs
     * showSourceSelectDelayed, which unlocks the drawer, opens it and loads the source list.
     */
    private fun showSourceSelect() {
        binding.sourceSelectDrawerView.visible()
        binding.chapterView.gone()
        binding.sourceSelectDrawerView.postDelayed({ showSourceSelectDelayed(this) }, 250)
    }

    private fun showSourceSelectDelayed(activity: PureReadBookActivity) {
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        activity.binding.drawerLayout.openDrawer(Gravity.START)
        val bookBean = Gson().fromJson(activity.book_json, NovelBook::class.java)
        activity.binding.sourceSelectDrawerView.initData(bookBean, activity.binding.drawerLayout, { showSourceSelectItem(activity, it) })
    }

    /**
     * source_id and internal_book_id are set before the switch, so bookUrl already points at the
     * new source. Scraped sources need a chapter list URL; the server route only needs the
     * internal id.
     */
    private fun showSourceSelectItem(activity: PureReadBookActivity, it: BookSourceItem) {
        activity.source_id = it.source_id
        activity.internal_book_id = it.internal_book_id
        if (it.source_id != LoadManager.MAIN_SOURCE && it.internal_book_id <= 0) {
            activity.waitDialog.setText("换源中，请稍等...")
            activity.showLoading()
            activity.switchSourceManager.switchJsoupChapterList(
                it.chapter_list_url,
                it.source_id,
                it.name,
                { showSourceSelectJsoupLoaded(activity, it) }
            )
        } else {
            activity.waitDialog.setText("换源中，请稍等...")
            activity.showLoading()
            activity.switchSourceManager.switchServerChapterList(
                it.name,
                it.internal_book_id,
                { showSourceSelectServerLoaded(activity, it) }
            )
        }
    }

    /**
     * Both source routes finish the same way: apply the result through onSwitchSourceSuccessful,
     * then close the menu.
     */
    private fun showSourceSelectServerLoaded(
        activity: PureReadBookActivity,
        triple: Triple<Book?, List<BookChapter>, List<ChapterItem>>,
    ) {
        activity.onSwitchSourceSuccessful(triple)
        activity.hideMenu()
    }

    private fun showSourceSelectJsoupLoaded(
        activity: PureReadBookActivity,
        triple: Triple<Book?, List<BookChapter>, List<ChapterItem>>,
    ) {
        activity.onSwitchSourceSuccessful(triple)
        activity.hideMenu()
    }

    /**
     * EventBus subscriber. A null event throws at the `!!`. On success the TTS panel is wired and
     * shown.
     */
    @Subscribe
    fun onEvent(event: OnInitTTSEvent?) {
        if (event!!.isInitSuccess) {
            startTTS()
        } else {
            CompatUtil.showToast("听书组件初始化失败")
        }
    }

    /**
     * Speech reached the end of a page. On the chapter's last page it moves to the next chapter;
     * otherwise it moves to the next page.
     */
    @Subscribe
    fun onEvent(event: OnSpeechChangePageEvent?) {
        if (ReadBook.curTextChapter?.lastIndex == ReadBook.durPageIndex()) {
            ReadBook.moveToNextChapter(true)
        } else {
            ReadBook.moveToNextPage()
        }
    }

    /**
     * Sends the speech engine the text pieces of the current and next page. The next page is empty
     * text on the chapter's last page. Example: 50 chapters, chapter index 49 on its last page
     * sets isLastPageFinish, so later finish events return at once.
     */
    @Subscribe
    fun onEvent(event: OnSpeechFinishEvent?) {
        if (ReadBook.isLastPageFinish) return
        if (ReadBook.durChapterIndex <= ReadBook.chapterSize) {
            val readText = ReadBook.curTextChapter!!.pages[ReadBook.durPageIndex()].text
            val nextPageText = if (ReadBook.durPageIndex() < ReadBook.curTextChapter!!.pages.size - 1) {
                ReadBook.curTextChapter!!.pages[ReadBook.durPageIndex() + 1].text
            } else {
                ""
            }
            val bagsEvent = OnSpeakBagsTTSEvent()
            bagsEvent.currentPageBags = ReadBook.splitText(readText)
            bagsEvent.nextPageBags = ReadBook.splitText(nextPageText)
            bagsEvent.isLastPageLastEndChar = event!!.isLastEndChar
            EventBus.getDefault().post(bagsEvent)
        } else {
            EventBus.getDefault().post(OnQuitTTSEvent())
        }
        if (ReadBook.durChapterIndex == ReadBook.chapterSize - 1) {
            if (ReadBook.durPageIndex() == ReadBook.curTextChapter!!.pages.size - 1) {
                ReadBook.isLastPageFinish = true
            }
        }
    }

    /**
     * The navigation-bar setting is applied again, then the read view restyles for the changed
     * space.
     */
    private fun refreshBar() {
        if (ReadBookConfig.hideNavigationBar) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        } else {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
        }
        binding.readView.upStyle()
    }

    private fun refreshStatusBar() {
        if (ReadBookConfig.hideStatusBar) {
            hideStatusBar()
        } else {
            showStatusBar()
        }
    }

    /**
     * Rotation is released unless read_non_roate is set. The time and battery receiver registered
     * here is unregistered in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!ReadBookConfig.read_non_roate) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        refreshBar()
        refreshStatusBar()
        timeBatteryReceiver = TimeBatteryReceiver.register(this)
        binding.readView.upTime()
    }

    /**
     * Auto paging stops and progress is saved before the receiver is dropped, so leaving the
     * screen cannot keep pages turning.
     */
    override fun onPause() {
        super.onPause()
        if (isAutoPage) {
            autoPageStop()
        }
        ReadBook.saveRead()
        timeBatteryReceiver?.let {
            unregisterReceiver(it)
            timeBatteryReceiver = null
        }
    }

    /**
     * A tap on the menu area during auto paging pauses motion and opens the speed dialog;
     * otherwise it toggles the menu.
     */
    override fun showActionMenu() {
        LoggerUtil.out("Pure#ReadView.CallBack showActionMenu")
        if (isAutoPage) {
            LoggerUtil.out("Pure#ReadView.CallBack showActionMenu 弹出自动播放速度Dialog")
            isPauseAutoScroll = true
            ReadSpeedDialog().show(supportFragmentManager, "ReadSpeedDialog")
        } else {
            LoggerUtil.out("Pure#ReadView.CallBack showActionMenu 显示菜单")
            if (binding.readMenu.visibility == View.VISIBLE) {
                hideMenu()
            } else {
                menuAnimal.showMenu()
            }
        }
    }

    /**
     * The status bar is hidden again if configured, because the shown menu may have revealed it.
     */
    private fun hideMenu() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        if (ReadBookConfig.hideStatusBar) {
            hideStatusBar()
        }
        menuAnimal.hideMenu()
    }

    /**
     * Negative keeps the screen on and 0 clears the flag. A positive value acts only when it is
     * longer than the system timeout. Example: 600000 ms against a 30000 ms system timeout keeps
     * the screen on and clears the flag 600000 ms later; 15000 ms changes nothing.
     */
    override fun screenOffTimerStart() {
        LoggerUtil.out("Pure#ReadView.CallBack screenOffTimerStart")
        when {
            screenTimeOut < 0L -> keepScreenOn(window, true)
            screenTimeOut == 0L -> keepScreenOn(window, false)
            else -> {
                val t = screenTimeOut - sysScreenOffTime
                if (t > 0) {
                    mHandler.removeCallbacks(keepScreenRunnable)
                    mHandler.removeCallbacksAndMessages(null)
                    keepScreenOn(window, true)
                    mHandler.postDelayed(keepScreenRunnable, screenTimeOut)
                }
            }
        }
    }

    override fun showTextActionMenu() {
        LoggerUtil.out("Pure#ReadView.CallBack showTextActionMenu")

    }

    /**
     * Ending auto paging redraws the page and restores the user's screen timeout, which auto
     * scroll had set to -1.
     */
    override fun autoPageStop() {
        LoggerUtil.out("Pure#ReadView.CallBack autoPageStop")
        isAutoPage = false
        mHandler.removeCallbacks(autoPageRunnable)
        binding.readView.upContent()
        upScreenTimeOut()
    }

    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        LoggerUtil.out("Pure#ContentTextView.CallBack upSelectedStart")
    }

    override fun upSelectedEnd(x: Float, y: Float) {
        LoggerUtil.out("Pure#ContentTextView.CallBack upSelectedEnd")
    }

    override fun onCancelSelect() {
        LoggerUtil.out("Pure#ContentTextView.CallBack onCancelSelect")
    }

    override fun getHeaderHeight(): Int {
        return binding.readView.curPage.headerHeight
    }

    override val pageFactory: TextPageFactory
        get() = binding.readView.pageFactory

    override val isScroll: Boolean
        get() = binding.readView.isScroll

    override fun loadChapterList(book: Book) {
        LoggerUtil.out("Pure#ReadBook.CallBack loadChapterList")
    }

    /**
     * Always hops to the main thread, so ReadBook may call it from any thread. success runs after
     * the view update.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        LoggerUtil.out("Pure#ReadBook.CallBack upContent")
        launch {
            autoPageProgress = 0
            binding.readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
        }
    }

    /**
     * The seek bar maps one step to one page. Example: 12 pages give max 11, with progress at the
     * current page index.
     */
    override fun upView() {
        LoggerUtil.out("Pure#ReadBook.CallBack upView")
        ReadBook.curTextChapter?.let {
            val max = it.pageSize - 1
            val progress = ReadBook.durPageIndex()
            LoggerUtil.out("Pure#ReadBook.CallBack upView max=$max,progress=$progress")
            binding.readMenu.bottomView.bvSeekBar.max = max
            binding.readMenu.bottomView.bvSeekBar.progress = progress
        }
    }

    /**
     * Saves the book with its current source status and chapter as the now-reading record. Chapter
     * index 0 is used when none is set; any error is swallowed.
     */
    private fun recordChapter() {
        try {
            val bookBean = Gson().fromJson(book_json, NovelBook::class.java)
            bookBean?.let {
                it.internal_book_id = SpBookStatusManager.getCurrentBookStatus(it.id).internal_book_id
                it.source_id = SpBookStatusManager.getCurrentBookStatus(it.id).source_id
                it.source_name = SpBookStatusManager.getCurrentBookStatus(it.id).source_name
                var index = if (bookChapter != null) bookChapter!!.index else 0
                PureUiUtil.setNowReadBook(
                    LocalBookModel(
                        it,
                        bookChapterId,
                        chapter_list_position,
                        bookChapterTitle,
                        index
                    )
                )
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * Runs on every page turn. It records the chapter, then on the main thread updates the seek
     * bar and position and switches the current chapter to ReadBook's index. It also refreshes
     * danmu, title and drawer, and preloads nearby chapters. onSqlSave then stores progress.
     */
    override fun pageChanged() {
        LoggerUtil.out("Pure#ReadBook.CallBack pageChanged")
        if (bookChapterList.isEmpty()) return
        recordChapter()
        try {
            launch {
                autoPageProgress = 0
                val pageIndex = ReadBook.durPageIndex()
                binding.readMenu.bottomView.bvSeekBar.progress = pageIndex
                val chapterIndex = ReadBook.durChapterIndex
                chapter_list_position = chapterIndex
                // Example: a 20-chapter list with index 20 returns after the seek bar and position
                // are updated, but before the chapter changes.
                if (chapterIndex !in 0..bookChapterList.size - 1) return@launch

                LoggerUtil.out("Pure#ReadBook.CallBack pageChanged pageIndex = $pageIndex,chapterIndex=$chapterIndex")
                setBookChapterCurrent(bookChapterList.get(chapterIndex))
                binding.danmuView.loadCommentsList(book_id, chapter_id)
                binding.readView.curPage.updateTitle(chapter_title)
                binding.chapterView.updateSelectChapterId()
                ReadBook.curTextChapter?.let {
                    it.isFailedData()
                }

                if (ReadBook.book != null && bookChapterCurrent != null) {
                    loadManager.preloadBackgroundDownload(
                        book_id,
                        ReadBook.book!!,
                        bookChapterCurrent!!,
                        bookChapterList
                    )
                }
            }
            onSqlSave()
        } catch (th: Throwable) {
            LoggerUtil.onKotlinFailure(th)
        }
    }

    var sjRecordItem: TBNovelBook? = null

    /**
     * May be called off the main thread, so the UI work is posted. The flag is set at once, which
     * can be before that posted block runs.
     */
    override fun contentLoadFinish() {
        LoggerUtil.out("Pure#ReadBook.CallBack contentLoadFinish")
        runOnUiThread {
            contentLoadFinishUi(this)
        }
        isContentLoadFinished = true
    }

    private fun contentLoadFinishUi(activity: PureReadBookActivity) {
        try {
            activity.binding.readView.curPage.updateTitle(activity.chapter_title)
            GlobalScope.launch(Dispatchers.IO) {
                // 上一章读完后自动翻到下一章时，内容加载完成继续自动滚动
                if (activity.nextLoadIsAutoScroll) {
                    activity.nextLoadIsAutoScroll = false
                    withContext(Dispatchers.Main) {
                        activity.onBottomTabScrollClick()
                    }
                }
            }
        } catch (th: Throwable) {
            LoggerUtil.onKotlinFailure(th)
        }
        // Danmu visibility follows the saved preference after each chapter load.
        if (SPUtil.get_sp_reader_danmu_enable()) {
            activity.binding.danmuView.visible()
            activity.binding.danmuView.loadCommentsList(activity.book_id, activity.chapter_id, true)
        } else {
            activity.binding.danmuView.gone()
        }
    }

    override fun upPageAnim() {
        launch(Dispatchers.Main) {
            binding.readView.upPageAnim()
        }
    }

    override fun onDebugNavigationBarShow() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
        ReadBook.loadContent(false)
    }

    override fun onDebugNavigationBarHide() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        ReadBook.loadContent(false)
    }

    /**
     * Returns true and shows a toast while content is still loading, so callers can return on
     * true.
     */
    private fun checkIsLoading(): Boolean {
        if (!isContentLoadFinished) {
            CompatUtil.showToast("内容加载中...")
        }
        return !isContentLoadFinished
    }

    /**
     * When the join-shelf dialog is shown, its callbacks finish the activity. In both cases the
     * now-reading record is cleared.
     */
    override fun onTitleBarClickBack() {
        if (!showJoinShujiaDialog()) {
            finish()
        }
        clearReadBook()
    }

    override fun onTitleBarClickSwitchSource() {
        showSourceSelect()
    }

    /**
     * Applies a switched source: the new book and lists replace the old ones and the drawer
     * redraws. findBookChapter's title pass can keep the reader on the same chapter. The chapter
     * is then downloaded, and nothing loads if the book or the current chapter is null.
     */
    private fun onSwitchSourceSuccessful(result: Triple<Book?, List<BookChapter>, List<ChapterItem>>) {
        ReadBook.book = result.first
        bookChapterList = result.second
        groupChapterList = result.third
        binding.chapterView.resetChapterListAdapter()
        findBookChapter()
        if (ReadBook.book != null && bookChapterCurrent != null) {
            loadManager.load(
                book_id,
                ReadBook.book!!,
                bookChapterCurrent!!,
                { onSwitchSourceSuccessfulLoaded(this, it) },
                { ReadBook.removeCurrentLoading() }
            )
        }
    }

    /**
     * The count and index are set before loadContent so that ReadBook pages within the new list.
     */
    private fun onSwitchSourceSuccessfulLoaded(activity: PureReadBookActivity, chapter: BookChapter) {
        ReadBook.clearTextChapter()
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(activity.bookChapterCurrent)
        ReadBook.chapterSize = activity.bookChapterList.size
        LoggerUtil.out("\n\n\n onSwitchSourceSuccessful 换源成功 bookChapterCurrent = ${activity.bookChapterCurrent} ，章节 = ${ReadBook.durChapterIndex}  ，共 ${ReadBook.chapterSize}章")
        ReadBook.loadContent(true)
        activity.dismissLoading()
    }

    override fun onTitleBarClickReportError() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        ReadErrorDialog(book_id, chapter_id, chapter_title) { onTitleBarClickReportErrorDismiss(this) }.show(supportFragmentManager, "ReadErrorDialog")
    }

    private fun onTitleBarClickReportErrorDismiss(activity: PureReadBookActivity) {
        PureUiUtil.onDialogDismissNavigationBarCheckVisible(activity)
    }

    /**
     * Forces a fresh download of the current chapter; the `!!` throws if no book or chapter is set
     * yet.
     */
    override fun onTitleBarClickRefresh() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        showLoading()
        loadManager.load(book_id, ReadBook.book!!, bookChapterCurrent!!, { onTitleBarClickRefreshLoaded(this, it) }, { ReadBook.removeCurrentLoading() })
    }

    /**
     * The loading marker is removed before loadContent so that the new request is not seen as
     * already in progress.
     */
    private fun onTitleBarClickRefreshLoaded(activity: PureReadBookActivity, chapter: BookChapter) {
        ReadBook.clearTextChapter()
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(activity.bookChapterCurrent)
        ReadBook.chapterSize = activity.bookChapterList.size
        ReadBook.removeCurrentLoading()
        ReadBook.loadContent(true) {}
        activity.dismissLoading()
        CompatUtil.showToastNative("刷新成功")
    }

    /**
     * The sheet receives book_json in its arguments. Its feedback action opens the reload dialog.
     */
    override fun onTitleBarClickShare() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        val sheet = ReadTopShareDialog()
        val bundle = Bundle().apply {
            putString("book_json", book_json)
        }
        sheet.arguments = bundle
        sheet.setCallBack(object : ReadTopShareDialog.CallBack {
            override fun shareAction() {
                BookShareDialog(Gson().fromJson(book_json, NovelBook::class.java)).show(supportFragmentManager, "BookShareDialog")
            }

            override fun feedBackAction() {
                showReloadDialog()
            }

            override fun dismissAction() {
                PureUiUtil.onDialogDismissNavigationBarCheckVisible(this@PureReadBookActivity)
            }
        })
        sheet.show(supportFragmentManager, "ReadTopShareDialog")
    }

    /**
     * Runs in Coroutine.async. A bookmark already stored for this position opens its options
     * sheet; otherwise the first line of the current page is offered as the title of a new
     * bookmark.
     */
    override fun onBottomBookmarkClick() {
        if (checkIsLoading()) return
        Coroutine.async {
            val book = book
            // The query bounds are durChapterPos and durChapterPos + 1, so only a bookmark at the
            // current position is found.
            val bookmarkList = appDb.pureBookmarkDao.getBookmarkByPos(bookUrl, chapter_id, book.durChapterPos, book.durChapterPos + 1)
            var bookmarkTitle = ReadBook.curTextChapter!!.pages[ReadBook.durPageIndex()].getLine(0).text.trim()
            if (bookmarkList != null && bookmarkList.size > 0) {
                showPureBookmarkBottomSheetDialog(bookmarkList.get(0))
            } else {
                val sheet = PureBookmarkDialog(0, bookmarkTitle, object : PureBookmarkCallback {
                    override fun onConfirm(content: String) {
                        // Stores the position at confirm time, taken from ReadBook, together with
                        // chapter_id and chapter_title.
                        Coroutine.async {
                            appDb.pureBookmarkDao.insert(
                                PureBookmark(
                                    bookUrl = bookUrl,
                                    chapterId = chapter_id,
                                    durChapterTitle = chapter_title,
                                    durChapterIndex = ReadBook.durChapterIndex,
                                    durChapterPos = ReadBook.durChapterPos,
                                    content = content
                                )
                            )
                        }
                    }
                })
                sheet.show(supportFragmentManager, "PureBookmarkDialog")
            }
        }
    }

    override fun onBottomCommentClick() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        val bundle = Bundle().apply {
            putInt("bookId", book_id)
            // Chapter id 0 is sent here, not the current chapter.
            putInt("chapterId", 0)
            putString("title", book_name)
            putSerializable("formType", BookCommentActivity.FormType.ReadView)
        }
        ARouterUtil.startActivity("/activity/BookCommentActivity", bundle)
    }

    override fun onBottomEyeClick(rootView: View, view: AppCompatImageButton) {
        if (checkIsLoading()) return

        // Style 14 toggles against the background saved through SPUtil. Posting upConfig with true
        // makes the observer in initLiveBusEvent restyle and reload the chapter.
        if (ReadBookConfig.styleSelect == 14) {
            view.setImageResource(R.mipmap.novel_icon_switch_kaiyan)
            ReadBookConfig.styleSelect = SPUtil.getCurrentBgIndex()
            ReadBookConfig.upBg()
            LiveEventBus.get<Any>("upConfig").post(true)

        } else {
            view.setImageResource(R.mipmap.novel_icon_switch_biyan)
            ReadBookConfig.styleSelect = 14
            ReadBookConfig.upBg()
            LiveEventBus.get<Any>("upConfig").post(true)
        }
    }

    override fun onBottomDarkClick(rootView: View, view: AppCompatImageButton) {
        if (checkIsLoading()) return

        // Style 24 toggles the same way. The eye button's icon is reset first because the two
        // styles replace each other.
        var dcur = ReadBookConfig.styleSelect
        val bgStyle_book_icon_light = findViewById<ImageView>(R.id.fl_viewmode_light)
        bgStyle_book_icon_light.setImageResource(R.mipmap.novel_icon_switch_kaiyan)
        if (dcur == 24) {
            view.setImageResource(R.mipmap.novel_icon_switch_yejian)
            ReadBookConfig.styleSelect = SPUtil.getCurrentBgIndex()
            ReadBookConfig.upBg()
            LiveEventBus.get<Any>("upConfig").post(true)
        } else {
            view.setImageResource(R.mipmap.novel_icon_switch_baitian)
            ReadBookConfig.styleSelect = 24
            ReadBookConfig.upBg()
            LiveEventBus.get<Any>("upConfig").post(true)
        }
    }

    /**
     * The switch writes the preference that contentLoadFinishUi reads, so the choice holds for
     * later chapters.
     */
    override fun onBottomDanmuSwitchClick(view: SwitchCompat) {
        if (checkIsLoading()) return
        SPUtil.set_sp_reader_danmu_enable(view.isChecked)
        if (view.isChecked) {
            binding.danmuView.visible()
            binding.danmuView.loadCommentsList(book_id, chapter_id, true)
        } else {
            binding.danmuView.gone()
        }
    }

    override fun onBottomDanmuSettingClick() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        ReadDanmuSettingDialog(binding.danmuView) { PureUiUtil.onDialogDismissNavigationBarCheckVisible(this) }
            .show(supportFragmentManager, "ReadDanmuSettingDialog")

    }

    override fun onBottomDanmuTextClick() {
        if (checkIsLoading()) return
        if (LoginUtil.checkLoginAction()) {
            menuAnimal.hideMenu()
            ReadSendDanmuDialog(
                book_id,
                chapter_id,
                binding.danmuView
            ) { PureUiUtil.onDialogDismissNavigationBarCheckVisible(this) }.show(supportFragmentManager, "ReadSendDanmuDialog")
        }
    }

    /**
     * Index lookup inside runCatching. On the first chapter, 0 - 1 = -1 throws, so nothing
     * happens. A cached chapter moves through ReadBook and opens at page 0; otherwise it is
     * downloaded.
     */
    override fun onBottomSeekPrev() {
        if (checkIsLoading()) return
        var it = runCatching {
            bookChapterList[bookChapterList.indexOf(bookChapterCurrent) - 1]
        }
        if (it.isSuccess) {
            if (LoadUtil.isExistsWithHasContent(ReadBook.book!!, it.getOrNull()!!)) { //本地已缓存
                LoggerUtil.out("onBottomSeekPrev 加载本地 it=${it.getOrNull()}")
                setBookChapterCurrent(it.getOrNull()!!)
                ReadBook.moveToPrevChapter(true)
                ReadBook.skipToPage(0)
            } else {
                LoggerUtil.out("onBottomSeekPrev 加载网络 it=${it.getOrNull()}")
                if (!NetworkUtils.isAvailable()) {
                    CompatUtil.showToastNative("网络缓慢，请检查网络后再试哦！")
                    return
                }
                // Unlike a drawer click, no loading dialog is shown during this download.
                loadManager.load(book_id, ReadBook.book!!, it.getOrNull()!!, { onBottomSeekPrevLoaded(this, it) }, { ReadBook.removeCurrentLoading() })
            }
        }
    }

    private fun onBottomSeekPrevLoaded(activity: PureReadBookActivity, chapter: BookChapter) {
        activity.setBookChapterCurrent(chapter)
        ReadBook.clearTextChapter()
        ReadBook.callBack?.upContent()
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(chapter)
        ReadBook.saveRead()
        ReadBook.loadContent(true) {}
    }

    /**
     * pos is the seek bar value, which upView maps to a page index.
     */
    override fun onBottomSeekTo(pos: Int) {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        ReadBook.skipToPage(pos)
    }

    /**
     * On the last chapter, size - 1 + 1 is out of range, so nothing happens. If the current
     * chapter is not in the list, indexOf gives -1, and the lookup lands on chapter 0.
     */
    override fun onBottomSeekNext() {
        if (checkIsLoading()) return
        var it = runCatching {
            bookChapterList[bookChapterList.indexOf(bookChapterCurrent) + 1]
        }
        if (it.isSuccess) {
            if (LoadUtil.isExistsWithHasContent(ReadBook.book!!, it.getOrNull()!!)) { //本地已缓存
                LoggerUtil.out("onBottomSeekNext 加载本地 it=${it.getOrNull()}")
                setBookChapterCurrent(it.getOrNull()!!)
                ReadBook.moveToNextChapter(true)
            } else {
                LoggerUtil.out("onBottomSeekNext 加载网络 it=${it.getOrNull()}")
                if (!NetworkUtils.isAvailable()) {
                    CompatUtil.showToastNative("网络缓慢，请检查网络后再试哦！")
                    return
                }
                loadManager.load(book_id, ReadBook.book!!, it.getOrNull()!!, { onBottomSeekNextLoaded(this, it) }, { ReadBook.removeCurrentLoading() })
            }
        }
    }

    private fun onBottomSeekNextLoaded(activity: PureReadBookActivity, chapter: BookChapter) {
        activity.setBookChapterCurrent(chapter)
        ReadBook.clearTextChapter()
        ReadBook.callBack?.upContent()
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(chapter)
        ReadBook.saveRead()
        ReadBook.loadContent(true) {}
    }

    override fun onBottomTabChapterClick() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        binding.chapterView.show()
        binding.sourceSelectDrawerView.gone()
        binding.chapterView.visible()
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Start order: mark auto mode, redraw, begin the repost loop, then keep the screen on through
     * screenTimeOut -1. A second tap stops it.
     */
    override fun onBottomTabScrollClick() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        if (isAutoPage) {
            autoPageStop()
        } else {
            isAutoPage = true
            binding.readView.upContent()
            binding.readView.upContent(1)
            autoPagePlus()
            screenTimeOut = -1
            screenOffTimerStart()
        }
    }

    /**
     * Without the speech file it offers a download. In that case the loading check is skipped, and
     * only the dialog is shown.
     */
    override fun onBottomTabListenClick() {
        if (!OnlineResource.checkHasSpeechFile()) {
            ConfirmDialog("听书需要下载听书组件", "是否下载", "否", "是",
                {}, { onBottomTabListenConfirmed(this, it) }
            ).show(supportFragmentManager, "ConfirmDialog")
        } else {
            if (checkIsLoading()) return
            menuAnimal.hideMenu()
            autoPageStop()
            ReadBook.readAloud()
        }
    }

    private fun onBottomTabListenConfirmed(activity: PureReadBookActivity, it: Boolean) {
        DownloadSpeechDialog
            .newInstance()
            .show(activity.supportFragmentManager, "DownloadSpeechDialog")
    }

    override fun onBottomTabSettingClick() {
        if (checkIsLoading()) return
        menuAnimal.hideMenu()
        ReadSettingsDialog(binding.readView) { onBottomTabSettingDismiss(this) }
            .show(supportFragmentManager, "ReadSettingsDialog")

    }

    /**
     * When danmu was disabled inside the settings dialog, the menu switch and the view are brought
     * in line with it.
     */
    private fun onBottomTabSettingDismiss(activity: PureReadBookActivity) {
        PureUiUtil.onDialogDismissNavigationBarCheckVisible(activity)
        if (!SPUtil.get_sp_reader_danmu_enable()) {
            activity.binding.readMenu.bottomView.bvDanmuSwitch.isChecked = false
            activity.binding.danmuView.visibility = View.GONE
        }
    }

    /**
     * The chapter list is cast to ArrayList for the dialog; the cast fails for any other List
     * type.
     */
    override fun onBottomTabCacheClick(startPosition: Int) {
        if (checkIsLoading()) return
        bookChapterCurrent?.let {
            DownloadBookDialogFragment
                .newInstance(
                    ReadBook.book!!,
                    book_id,
                    it,
                    bookChapterList as ArrayList<BookChapter>
                )
                .show(supportFragmentManager, " + NewVersionDialogFragment")
        }
    }

    /**
     * speed is milliseconds per pixel. Example: autoReadSpeed 10 on a 2000 px view gives 5, so 4
     * px move every 20 ms, and a screen takes 10 s. With autoReadSpeed 60, speed is 30, so 1 px
     * moves every 30 ms. A speed of 0 gives 20 px per tick.
     */
    private fun autoPagePlus() {
        val speed = ReadBookConfig.autoReadSpeed * 1000L / binding.readView.height
        val per = if (speed < 20) 20 / (if (speed.toInt() == 0) 1 else speed.toInt()) else 1
        val delay = if (speed < 20) 20L else speed
        mHandler.removeCallbacks(autoPageRunnable)
        // While the menu is visible or the pause flag is set, the page does not move, but the loop
        // continues below.
        if (binding.readMenu.isVisible == false && !isPauseAutoScroll) {
            if (binding.readView.isScroll) {
                // Scroll mode: at 100% read, auto mode stops and the next chapter is requested
                // with nextLoadIsAutoScroll set, so auto mode resumes once that chapter loads.
                if (binding.readView.curPage.textPage.isReadProgress100) {
                    autoPageStop()
                    isPauseAutoScroll = false
                    nextLoadIsAutoScroll = true
                    onBottomSeekNext()
                }
                binding.readView.curPage.scroll(-per)
            } else {
                // Page mode: progress grows by per each tick until it reaches the view height.
                // Then the page flips and auto mode stops if no next page can be filled.
                autoPageProgress += per
                if (autoPageProgress >= binding.readView.height) {
                    autoPageProgress = 0
                    if (!binding.readView.fillPage(PageDirection.NEXT)) {
                        autoPageStop()
                    }
                } else {
                    binding.readView.invalidate()
                }
            }
        }
        // The runnable reposts itself while auto paging is on; autoPageStop ends the chain.
        if (isAutoPage) {
            mHandler.postDelayed(autoPageRunnable, delay)
        }
    }

    private fun keepScreenOn(window: Window, on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * The "keep_light" preference holds seconds as a string: "300" gives 300000 ms, "0" clears the
     * flag and "-1" keeps the screen on. A missing value means 0, and text that is not a number
     * throws.
     */
    private fun upScreenTimeOut() {
        val sec = getPrefString("keep_light")?.toInt() ?: 0
        screenTimeOut = sec * 1000L
        screenOffTimerStart()
    }

    /**
     * An open drawer closes first. Otherwise back behaves like the title-bar back: the join-shelf
     * dialog, or leaving.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            if (!showJoinShujiaDialog()) {
                super.onBackPressed()
            }
            clearReadBook()
        }
    }

    private fun clearReadBook() {
        PureUiUtil.clearNowReadBook()
    }

    /**
     * The dialog's action starts the download. Success refreshes the page and closes the dialog;
     * failure resets the dialog so it can retry.
     */
    private fun showReloadDialog() {
        if (checkIsLoading()) return
        ReadReloadDialog { dialog ->
            loadManager.load(book_id, ReadBook.book!!, bookChapterCurrent!!,
                { showReloadDialogLoaded(this, dialog, it) }, { showReloadDialogFailed(dialog, it) })
        }
            .show(supportFragmentManager, "ReadReloadDialog")
    }

    /**
     * Exceptions from dismissing the dialog or from the toast are ignored after the chapter has
     * reloaded.
     */
    private fun showReloadDialogLoaded(activity: PureReadBookActivity, dialog: ReadReloadDialog, chapter: BookChapter) {
        ReadBook.clearTextChapter()
        ReadBook.durChapterIndex = activity.bookChapterList.indexOf(activity.bookChapterCurrent)
        ReadBook.chapterSize = activity.bookChapterList.size
        ReadBook.removeCurrentLoading()
        ReadBook.loadContent(true) {}
        try {
            dialog.dismiss()
            CompatUtil.showToastNative("刷新成功")
        } catch (th: Throwable) {
        }
    }

    private fun showReloadDialogFailed(dialog: ReadReloadDialog, msg: String) {
        try {
            dialog.resetView()
            ReadBook.removeCurrentLoading()
        } catch (th: Throwable) {
        }
    }

    /**
     * Returns true only when a dialog was shown: not a local file, the JSON parses and the book is
     * not in the shelf table. Callers that get false leave by themselves.
     */
    private fun showJoinShujiaDialog(): Boolean {
        if (is_local_file) return false
        val bean = Gson().fromJson(book_json, NovelBook::class.java)
        if (bean != null && TBNovelBookUtil.findItem(book_id) == null) {
            menuAnimal.hideMenu()
            ConfirmDialog("提示",
                "是${bean.name}将加入到书架",
                cancelCallback = { showJoinShujiaDialogCancel(this, it) },
                okCallback = { showJoinShujiaDialogConfirm(bean, this, it) },
                dismissCallback = { showJoinShujiaDialogDismiss(this) }
            )
                .show(supportFragmentManager, "ConfirmDialog")
            return true
        }
        return false
    }

    /**
     * Cancel deletes the book through CompatUtil.delBook before leaving.
     */
    private fun showJoinShujiaDialogCancel(activity: PureReadBookActivity, it: Boolean) {
        CompatUtil.delBook(activity.bookId)
        activity.finish()
    }

    /**
     * Confirm saves the book with its shelf flag set and posts EVENT_SHUJIA_JOIN_SUCCESSFUL before
     * leaving.
     */
    private fun showJoinShujiaDialogConfirm(bean: NovelBook, activity: PureReadBookActivity, it: Boolean) {
        CompatUtil.showToastNative("加入成功")
        bean.local_is_join_shujia = true
        TBNovelBookUtil.saveIfNotExist(bean)
        LiveEventBus.get<Any>("EVENT_SHUJIA_JOIN_SUCCESSFUL").post(bean)
        activity.finish()
    }

    private fun showJoinShujiaDialogDismiss(activity: PureReadBookActivity) {
        PureUiUtil.onDialogDismissNavigationBarCheckVisible(activity)
    }

    /**
     * The current chapter id is saved here (0 when none), and resumeData reads it back as
     * chapter_id.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("book_id", book_id)
        outState.putString("book_json", book_json)
        outState.putString("book_name", book_name)
        outState.putInt("chapter_id", bookChapterId)
        outState.putInt("chapter_list_position", chapter_list_position)
        outState.putInt("durChapterPos", ReadBook.durChapterPos)
    }

    /**
     * The preference is a comma-separated list of key codes, compared as whole entries. Example:
     * "24,92" matches 92 but not 9 or 2.
     */
    private fun isPrevKey(keyCode: Int): Boolean {
        val prevKeys = getPrefString("prevKeyCodes")
        prevKeys?.split(",")?.let {
            if (it.contains(keyCode.toString())) {
                return true
            }
        }
        return false
    }

    private fun isNextKey(keyCode: Int): Boolean {
        val nextKeys = getPrefString("nextKeyCodes")
        nextKeys?.split(",")?.let {
            if (it.contains(keyCode.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * Only pages when the menu is hidden and the volumeKeyPage preference is on (default on). The
     * NONE direction from onKeyUp still returns true, so the key release is consumed.
     */
    private fun volumeKeyPage(direction: PageDirection): Boolean {
        if (!binding.readMenu.isVisible && getPrefBoolean("volumeKeyPage", true)) {
            binding.readView.pageDelegate?.isCancel = false
            binding.readView.pageDelegate?.keyTurnPage(direction)
            return true
        }
        return false
    }


    /**
     * With the menu shown, keys behave normally. Custom page keys come first, and KEYCODE_UNKNOWN
     * never turns a page. Volume keys fall through to the system while the TTS panel is visible.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (binding.readMenu.isVisible) {
            return super.onKeyDown(keyCode, event)
        }
        when {
            isPrevKey(keyCode) -> {
                if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                    return true
                }
            }
            isNextKey(keyCode) -> {
                if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
                    binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                    return true
                }
            }
        }
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> if (binding.flTTS.isVisible) {

            } else if (volumeKeyPage(PageDirection.PREV)) {
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> if (binding.flTTS.isVisible) {

            } else if (volumeKeyPage(PageDirection.NEXT)) {
                return true
            }
            KeyEvent.KEYCODE_PAGE_UP -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                return true
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                return true
            }
            KeyEvent.KEYCODE_SPACE -> {
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                return true
            }
            else -> {

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A long press on back leaves at once, without the join-shelf dialog.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
            else -> {

            }
        }
        return super.onKeyLongPress(keyCode, event)
    }

    /**
     * Releasing back during auto paging stops it and keeps the screen open. This needs a tracked
     * press that was not canceled and not part of a long press.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> if (volumeKeyPage(PageDirection.NONE)) {
                return true
            }
            KeyEvent.KEYCODE_BACK -> if (event != null && event.flags and KeyEvent.FLAG_CANCELED_LONG_PRESS == 0) {
                if (event.isTracking && !event.isCanceled) {
                    if (isAutoPage) {
                        autoPageStop()
                        return true
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Sets the panel's voice and speed from SPUtil and forwards each control change to the speech
     * side as an EventBus event before showing the panel. Quit also clears the spoken-text
     * highlight on the current page and redraws.
     */
    private fun startTTS() {
        binding.apply {
            ttsView.setTtsSelect(ttsView.getTtsView(SPUtil.getTTSSound()))
            val speed = SPUtil.getTTSSpeed()
            ttsView.setSpeed(speed)
            ttsView.setOnClickQuitListener {
                ttsView.unSelectAllMinutes()
                ttsAnimal.hideFlTT()
                EventBus.getDefault().post(OnQuitTTSEvent())
                ReadBook.curTextChapter?.let { it.getPageByReadPos(ReadBook.durChapterPos)?.let {
                    it.removePageAloudSpan()
                    binding.readView.upContent(0, false)
                }}
            }
            ttsView.setOnClickPauseListener {
                val event = OnPauseTTSEvent()
                event.isPause = it
                EventBus.getDefault().post(event)
            }
            ttsView.setOnChooseSpeedListener {
                val event = OnSpeedChangedTTSEvent()
                event.speed = it
                EventBus.getDefault().post(event)
            }
            ttsView.setOnChooseSoundListener {
                val event = OnSoundChangedTTSEvent()
                event.sound = it
                EventBus.getDefault().post(event)
            }
            ttsView.setOnChooseMinutesListener { minutes, isCancel ->
                val event = OnMinutesChangedTTSEvent()
                event.isCancel = isCancel
                event.minutes = minutes
                EventBus.getDefault().post(event)
            }
            ttsAnimal.showFlTT()
        }
    }

    /**
     * Order: stop receiving download callbacks, record read time and progress, then reset
     * ReadBook. After that the screen timer, the read view and any TTS session are ended.
     */
    override fun onDestroy() {
        LoggerUtil.out("onDestroy....")
        loadManager.callbacks.remove(this)
        TBNovelBookUtil.refreshReadTime(bookId)
        onSqlSave()
        ReadBook.resetNull()
        ReadBook.msg = null
        mHandler.removeCallbacks(keepScreenRunnable)
        binding.readView.onDestroy()
        EventBus.getDefault().post(OnQuitTTSEvent())
        super.onDestroy()
    }

    private fun onSqlSave(){
        Coroutine.async {
            // Stored page numbers are 1-based, so page index 0 is saved as 1. Both the shelf table
            // and the history table get the same values.
            val pageIndex = binding.readView.curPage.textPage.index + 1
            LoggerUtil.out("pageIndex = $pageIndex,book_id = $book_id,chapter_id = $chapter_id")
            TBNovelBookUtil.updateReadInfo(book_id, pageIndex, chapter_id, chapter_list_position)
            TBHistoryUtil.updateReadInfo(book_id, pageIndex, chapter_id, chapter_list_position)
        }
    }

    override fun detectGlobalNightMode(): Boolean {
        return false
    }

    /**
     * Closing the speed dialog resumes auto paging, which isPauseAutoScroll had held still.
     */
    override fun onReadSpeedDialogDismiss() {
        PureUiUtil.onDialogDismissNavigationBarCheckVisible(this)
        isPauseAutoScroll = false
    }

    /**
     * Stopping from the dialog also cancels any pending restart on the next chapter.
     */
    override fun onReadSpeedDialogStopPlay() {
        nextLoadIsAutoScroll = false
        autoPageStop()
    }

    override fun onReadSpeedDialogModeChange() {
        binding.readView.upPageAnim()
    }

    /**
     * The three guide dialogs are chained: each one's onClose opens the next, and the third ends
     * the chain.
     */
    private fun showGuide() {
        ReadGuideDialog(
            object : ReadGuideCallback {
                override fun onClose() {
                    showGuide2()
                }
            }
        ).show(supportFragmentManager, "ReadGuideDialog")
    }

    private fun showGuide2() {
        ReadGuide2Dialog(
            object : ReadGuideCallback {
                override fun onClose() {
                    showGuide3()
                }
            }
        ).show(supportFragmentManager, "ReadGuide2Dialog")
    }

    private fun showGuide3() {
        ReadGuide3Dialog(
            object : ReadGuideCallback {
                override fun onClose() {
                }
            }
        ).show(supportFragmentManager, "ReadGuide3Dialog")
    }

}
