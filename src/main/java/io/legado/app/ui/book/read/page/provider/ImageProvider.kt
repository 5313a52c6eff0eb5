/*
 * Loads chapter images as bitmaps sized to the visible page and keeps them in memory, grouped by
 * chapter index. getImage checks that cache first. On a miss it makes sure the image file is on
 * disk, extracting it from the EPUB or downloading it, then decodes the file and caches the
 * result. clearOut and clearAllCache recycle bitmaps as they drop them, so a bitmap must not be
 * drawn after its chapter is cleared.
 */
package io.legado.app.ui.book.read.page.provider

import android.graphics.Bitmap
import io.legado.app.data.entities.Book
import io.legado.app.help.BookHelp
import io.legado.app.model.localBook.EpubFile
import io.legado.app.utils.BitmapUtils
import io.legado.app.utils.FileUtils
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking

object ImageProvider {

    // 内存缓存: chapterIndex -> (src -> Bitmap)
    private val cache = ConcurrentHashMap<Int, ConcurrentHashMap<String, Bitmap>>()

    @Synchronized
    fun getCache(chapterIndex: Int, src: String): Bitmap? {
        return cache[chapterIndex]?.get(src)
    }

    @Synchronized
    fun setCache(chapterIndex: Int, src: String, bitmap: Bitmap) {
        cache.getOrPut(chapterIndex) { ConcurrentHashMap() }[src] = bitmap
    }

    /**
     * With onUi true, a missing non-EPUB image is not downloaded, so the call returns null unless
     * the file already exists. Otherwise runBlocking holds the calling thread until the download
     * ends.
     */
    fun getImage(book: Book, chapterIndex: Int, src: String, onUi: Boolean = false): Bitmap? {
        getCache(chapterIndex, src)?.let { return it }

        // 确保图片文件存在 (EPUB 解压或网络下载)
        val file = BookHelp.getImage(book, src)
        if (!file.exists()) {
            if (book.isEpub) {
                EpubFile.getImage(book, src)?.use { input ->
                    val newFile = FileUtils.createFileIfNotExist(file.absolutePath)
                    FileOutputStream(newFile).use { output ->
                        input.copyTo(output)
                    }
                }
            } else if (!onUi) {
                runBlocking {
                    BookHelp.saveImage(book, src)
                }
            }
        }

        return try {
            BitmapUtils.decodeBitmap(
                file.absolutePath,
                ChapterProvider.visibleWidth,
                ChapterProvider.visibleHeight
            )?.also { setCache(chapterIndex, src, it) }
        } catch (_: Exception) {
            // A failed decode caches nothing, so the next call for the same src tries again.
            null
        }
    }

    @Synchronized
    fun clearAllCache() {
        cache.values.forEach { page -> page.values.forEach { it.recycle() } }
        cache.clear()
    }

    // 只保留当前章节及相邻章节的图片
    @Synchronized
    fun clearOut(chapterIndex: Int) {
        // Keeps chapters chapterIndex-1 to chapterIndex+1: for 5, chapters 4 to 6 stay, while 3 or
        // 7 are recycled and removed.
        cache.forEach { if (chapterIndex - 1 > it.key || it.key > chapterIndex + 1) {
            it.value.values.forEach { bitmap -> bitmap.recycle() }
            cache.remove(it.key)
        }
        }
    }
}
