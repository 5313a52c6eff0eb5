package io.legado.app.service.help

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.BookHelp
import io.legado.app.tts.MySpeechSynthesizeBag
import io.legado.app.ui.book.read.page.entities.TextChapter
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import splitties.init.appCtx
import java.util.concurrent.Executors

/**
 * The reading state: the open book, the chapter and char position being read, and the laid-out
 * previous, current and next chapters. Chapter text is read from the chapter cache files.
 */
object ReadBook {
    var book: Book? = null
    var callBack: CallBack? = null
    var durChapterIndex = 0
    var durChapterPos = 0
    var chapterSize = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    var msg: String? = null
    var isLastPageFinish = false
    private var enterPureChapterIndex = -1
    private val loadingChapters = HashSet<Int>()
    private val saveExecutor = Executors.newSingleThreadExecutor()

    fun resetData(book: Book) {
        this.book = book
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        chapterSize = appDb.bookChapterDao.getChapterList(book.bookUrl).size
        isLastPageFinish = false
        synchronized(loadingChapters) { loadingChapters.clear() }
        clearTextChapter()
        if (chapterSize == 0) callBack?.loadChapterList(book)
    }

    /** The reader enters the book at this chapter; a chapter other than the saved one starts at its top. */
    fun setEnterPureChapterIndex(index: Int) {
        enterPureChapterIndex = index
        if (book != null && index != book!!.durChapterIndex) durChapterPos = 0
    }

    fun resetNull() {
        book = null
        clearTextChapter()
        synchronized(loadingChapters) { loadingChapters.clear() }
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
    }

    fun durPageIndex(): Int = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    /** Sets the current page without redrawing; the caller redraws. */
    fun setPageIndex(index: Int) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: 0
        saveRead()
        callBack?.pageChanged()
    }

    fun skipToPage(index: Int, success: (() -> Unit)? = null) {
        setPageIndex(index)
        callBack?.upContent(success = success)
        callBack?.upView()
    }

    fun skipToPageByPos(pos: Int) {
        durChapterPos = pos
        saveRead()
        callBack?.upContent()
        callBack?.upView()
        callBack?.pageChanged()
    }

    fun moveToNextPage() {
        val chapter = curTextChapter ?: return
        if (durPageIndex() < chapter.lastIndex) {
            setPageIndex(durPageIndex() + 1)
            callBack?.upContent(resetPageOffset = false)
            callBack?.upView()
        }
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterPos = 0
        durChapterIndex++
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, false)
        } else {
            if (upContent) callBack?.upContent()
            callBack?.pageChanged()
        }
        loadContent(durChapterIndex + 1, upContent, false)
        saveRead()
        callBack?.upView()
        return true
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterPos = if (toLast) prevTextChapter?.let { it.getReadLength(it.lastIndex) } ?: Int.MAX_VALUE else 0
        durChapterIndex--
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, false)
        } else {
            if (upContent) callBack?.upContent()
            callBack?.pageChanged()
        }
        loadContent(durChapterIndex - 1, upContent, false)
        saveRead()
        callBack?.upView()
        return true
    }

    /** Lays out the current chapter and its two neighbours again. */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        loadContent(durChapterIndex, true, resetPageOffset, success)
        loadContent(durChapterIndex + 1, false, resetPageOffset)
        loadContent(durChapterIndex - 1, false, resetPageOffset)
    }

    /** Lays out chapter [index] when it is the current chapter or a neighbour of it. */
    fun loadContent(index: Int, upContent: Boolean = true, resetPageOffset: Boolean = false, success: (() -> Unit)? = null) {
        val book = book ?: return
        if (index < 0 || index > durChapterIndex + 1 || index < durChapterIndex - 1) return
        synchronized(loadingChapters) { if (!loadingChapters.add(index)) return }
        try {
            val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index) ?: return
            val content = BookHelp.getContent(book, chapter)
            val failed = content.isNullOrBlank()
            val textChapter = ChapterProvider.getTextChapter(
                chapter, if (failed) (msg ?: "加载中...") else content!!, chapterSize, failed
            )
            when (index) {
                durChapterIndex -> {
                    curTextChapter = textChapter
                    durChapterPos = durChapterPos.coerceIn(0, textChapter.getReadLength(textChapter.lastIndex))
                    callBack?.upContent(resetPageOffset = resetPageOffset, success = success)
                    callBack?.upView()
                    callBack?.pageChanged()
                    callBack?.contentLoadFinish()
                }
                durChapterIndex - 1 -> {
                    prevTextChapter = textChapter
                    if (upContent) callBack?.upContent(-1, resetPageOffset)
                }
                else -> {
                    nextTextChapter = textChapter
                    if (upContent) callBack?.upContent(1, resetPageOffset)
                }
            }
        } finally {
            synchronized(loadingChapters) { loadingChapters.remove(index) }
        }
    }

    fun removeCurrentLoading() {
        synchronized(loadingChapters) { loadingChapters.remove(durChapterIndex) }
    }

    fun saveRead() {
        val book = book?.copy() ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        book.durChapterTitle = curTextChapter?.title ?: book.durChapterTitle
        this.book?.durChapterIndex = durChapterIndex
        this.book?.durChapterPos = durChapterPos
        saveExecutor.execute { appDb.bookDao.insert(book) }
    }

    /** Cuts a page's text into sentences for the speech engine. */
    fun splitText(text: String): List<MySpeechSynthesizeBag> {
        val bags = ArrayList<MySpeechSynthesizeBag>()
        val sb = StringBuilder()
        fun flush() {
            if (sb.isNotBlank()) bags.add(MySpeechSynthesizeBag(sb.toString(), bags.size.toString()))
            sb.clear()
        }
        text.forEach { c ->
            if (c == '\n') flush() else sb.append(c)
            if (c in "。！？!?；;…" || sb.length >= 80) flush()
        }
        flush()
        return bags
    }

    fun readAloud() {
        isLastPageFinish = false
        ReadAloud.play(appCtx)
    }

    interface CallBack {
        fun loadChapterList(book: Book)
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)
        fun upView()
        fun pageChanged()
        fun contentLoadFinish()
        fun upPageAnim()
    }
}
