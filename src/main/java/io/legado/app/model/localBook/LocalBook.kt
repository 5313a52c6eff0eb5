package io.legado.app.model.localBook

import android.net.Uri
import com.google.gson.Gson
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.work.api.resp.ChapterItem
import io.legado.app.xnovel.work.api.resp.NovelBook
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.manager.LoadManager
import splitties.init.appCtx
import java.io.File
import java.nio.charset.Charset

/**
 * Imports a local TXT file: splits it into chapters, caches every chapter's text, stores the book
 * (bookUrl "{id}_99999") with its chapters and puts it on the shelf. Local books get negative ids.
 */
object LocalBook {
    private val chapterTitle = Regex(
        "^[ \\t\\u3000]*(第[0-9零一二三四五六七八九十百千万两〇]+[章节回卷集部篇].{0,30}|(序章|楔子|引子|序言|前言|尾声|后记|番外).{0,30})$",
        RegexOption.MULTILINE
    )
    private const val maxChapterChars = 10000

    @Synchronized
    fun importFile(uri: Uri): Book {
        appDb.bookDao.all.firstOrNull { it.local_file_url == uri.toString() }?.let { return it }
        val bytes = if (uri.scheme == "content") {
            appCtx.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } else {
            File(uri.path!!).readBytes()
        }
        val text = decode(bytes).replace("\r\n", "\n").replace('\r', '\n')
        val name = (uri.lastPathSegment ?: "本地书籍").substringAfterLast('/').substringBeforeLast(".txt")

        val id = minOf(0, TBNovelBookUtil.findLastLocalBook()?.book_id ?: 0) - 1
        val bookUrl = LoadManager.getBookUrl(id.toString(), LoadManager.LOCAL_SOURCE)
        val book = Book(
            bookUrl = bookUrl, name = name, source_name = LoadManager.LOCAL_SOURCE_NAME,
            local_file_url = uri.toString()
        )
        val chapters = splitChapters(text).mapIndexed { index, (title, content) ->
            val item = ChapterItem().apply {
                book_id = id
                this.id = index + 1
                this.name = title
                has_content = 1
            }
            BookChapter(bookUrl = bookUrl, index = index, title = title, tag = Gson().toJson(item)).also {
                it.getBookFile(book).apply { parentFile?.mkdirs() }.writeText(content)
            }
        }
        appDb.bookDao.insert(book)
        appDb.bookChapterDao.delByBook(bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        TBNovelBookUtil.saveLocalBook(NovelBook().apply {
            this.id = id
            this.name = name
            is_local_file = true
            local_file_url = uri.toString()
            source_id = LoadManager.LOCAL_SOURCE
            source_name = LoadManager.LOCAL_SOURCE_NAME
            new_title = chapters.lastOrNull()?.title ?: ""
        })
        return book
    }

    private fun decode(bytes: ByteArray): String {
        val utf8 = String(bytes, Charsets.UTF_8)
        return if (utf8.contains('\uFFFD')) String(bytes, Charset.forName("GBK")) else utf8.removePrefix("\uFEFF")
    }

    /** Chapters by their title lines; text without titles is cut into parts of about 10000 chars. */
    fun splitChapters(text: String): List<Pair<String, String>> {
        val matches = chapterTitle.findAll(text).toList()
        val result = ArrayList<Pair<String, String>>()
        if (matches.isEmpty()) {
            var start = 0
            while (start < text.length) {
                var end = minOf(text.length, start + maxChapterChars)
                if (end < text.length) text.indexOf('\n', end).let { if (it in end until end + 2000) end = it + 1 }
                result.add("第${result.size + 1}节" to text.substring(start, end).trim('\n'))
                start = end
            }
            return result.ifEmpty { listOf("正文" to "") }
        }
        text.substring(0, matches[0].range.first).trim().takeIf { it.isNotEmpty() }?.let { result.add("前言" to it) }
        matches.forEachIndexed { i, m ->
            val end = if (i + 1 < matches.size) matches[i + 1].range.first else text.length
            result.add(m.value.trim() to text.substring(m.range.last + 1, end).trim('\n'))
        }
        return result
    }
}
