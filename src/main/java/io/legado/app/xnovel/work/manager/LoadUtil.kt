/*
 * Writes and checks per-chapter cache files located by cp.getBookFile(bk). The
 * book_content_reload_null string marks a chapter whose content must be fetched again. writeFile
 * strips HTML tags before writing. Before writing, if the cache path from BookDownLoadManager is
 * an empty plain file, writeFile deletes it, reports the deletion and recreates it as a directory.
 * The check methods differ in strictness: isExists looks only at existence, isExistsAndHasContent
 * also rejects the placeholder, and isExistsWithHasContent additionally deletes empty or
 * placeholder files.
 */
package io.legado.app.xnovel.work.manager

import com.blankj.utilcode.util.FileIOUtils

import io.legado.app.R
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.CompatUtil
import io.legado.app.xnovel.core.utils.LoggerUtil
import io.legado.app.xnovel.work.utils.HtmlUtil
import io.legado.app.xnovel.work.utils.ReportLogUtils

import splitties.init.appCtx

object LoadUtil {
    /**
     * Strings over 100 characters are cut to 100 plus "...", so a 150-character string becomes 103
     * characters, while null and shorter strings return unchanged.
     */
    @Synchronized
    private fun getSubStringContent(content: String?): String? {
        if (content != null && content.length > 100) {
            return content.substring(0, 100) + "..."
        }
        return content
    }

    /**
     * 缓存文件
     */
    @Synchronized
    fun writeFile(bk: Book, cp: BookChapter, content: String) {
        val file = cp.getBookFile(bk)
        val cacheFile = BookDownLoadManager.getBookCacheFile()

        // An existing, non-directory, zero-length cache path is replaced with a directory before
        // the chapter file is written.
        if (cacheFile.exists() && !cacheFile.isDirectory && cacheFile.length() <= 0) {
            CompatUtil.showToastNative("文件夹异常,删除文件夹重建")
            cacheFile.delete()
            ReportLogUtils.reportFileDelete("文件夹异常,删除文件夹重建,LoadUtil writeFile path:${cacheFile.path},cacheFile.length() = ${cacheFile.length()}")
            cacheFile.mkdirs()
        }

        FileIOUtils.writeFileFromString(file, HtmlUtil.delHTMLTag(content))
    }

    /**
     * True even when the file is empty or holds only the placeholder.
     */
    fun isExists(bk: Book, cp: BookChapter): Boolean {
        return cp.getBookFile(bk).exists()
    }

    /**
     * 文件存在，且有内容
     * true 已存在且有内容
     * false 不存在，或无内容
     */
    fun isExistsAndHasContent(bk: Book, cp: BookChapter): Boolean {
        // Reads the whole file and compares it with the placeholder. Nothing is deleted here.
        val file = cp.getBookFile(bk)
        if (file.exists()) {
            val content = file.readText()
            return !content.contentEquals(appCtx.getString(R.string.book_content_reload_null))
        }

        return false
    }

    /**
     * Unlike isExistsAndHasContent, it deletes a zero-length or placeholder-only file and reports
     * the deletion, so the next check sees no file.
     */
    fun isExistsWithHasContent(bk: Book, cp: BookChapter): Boolean {
        val file = cp.getBookFile(bk)
        if (file.exists()) {
            if (file.length() > 0) {
                val content = file.readText()
                if (!content.contentEquals(appCtx.getString(R.string.book_content_reload_null))) {
                    return true
                }
            }
            ReportLogUtils.reportFileDelete("PureBookRead LoadUtil isExistsWithHasContent path:${file.path}")
            file.delete()
        }

        return false
    }

    /**
     * Logs the path, then deletes the file if it exists.
     */
    fun deleteFile(bk: Book, cp: BookChapter) {
        val file = cp.getBookFile(bk)
        if (file.exists()) {
            LoggerUtil.out("删除文件 cp=" + cp + ",file=" + file.absolutePath)
            file.delete()
        }
    }
}
