/*
 * Builds the paths for a book's cached chapter text and images, and downloads images into that
 * cache. Chapter text is read back through the chapter's own file. Images are named by a hash of
 * their URL, so what saveImage writes is what getImage later finds.
 */
package io.legado.app.help

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import splitties.init.appCtx
import java.io.File

/**
 * Where chapter text and images are cached:
 * downloadDir/cacheFolderName/{book name}/{source name}/{chapter file}, images under .../images/.
 */
object BookHelp {
    /**
     * Falls back to internal storage when getExternalFilesDir returns null.
     */
    val downloadDir: File get() = appCtx.getExternalFilesDir(null) ?: appCtx.filesDir

    const val cacheFolderName = "book_cache"

    fun getBookCacheFile(book: Book): File = File(File(downloadDir, cacheFolderName), book.name)

    fun getContent(book: Book, chapter: BookChapter): String? =
        chapter.getBookFile(book).takeIf { it.exists() }?.readText()

    /**
     * The file name is the hex form of the URL's hashCode plus up to four characters after its
     * last dot, or jpg if there is no dot. For example, a URL ending in cover.png gives a name
     * ending in .png.
     */
    fun getImage(book: Book, src: String): File = File(
        getBookCacheFile(book),
        "${book.cacheSourceName}/images/${Integer.toHexString(src.hashCode())}.${src.substringAfterLast('.', "jpg").take(4)}"
    )

    suspend fun saveImage(book: Book, src: String) = withContext(Dispatchers.IO) {
        // Network and file errors are caught here rather than thrown to the caller, and the result
        // is dropped either way.
        runCatching {
            OkHttpClient().newCall(Request.Builder().url(src).build()).execute().use { response ->
                val body = response.body ?: return@use
                if (!response.isSuccessful) return@use
                val file = getImage(book, src)
                // writeBytes won't create folders, so the images folder is made first.
                file.parentFile?.mkdirs()
                file.writeBytes(body.bytes())
            }
        }
    }
}
