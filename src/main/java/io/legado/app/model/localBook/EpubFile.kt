package io.legado.app.model.localBook

import android.net.Uri
import io.legado.app.data.entities.Book
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Reads files out of an imported EPUB (a zip archive). */
object EpubFile {
    /** The image [src] (a path inside the archive) of the book's EPUB, or null. */
    fun getImage(book: Book, src: String): InputStream? = runCatching {
        val path = Uri.parse(book.local_file_url).path ?: return null
        ZipFile(File(path)).use { zip ->
            val name = src.substringAfter("://").trimStart('/')
            val entry = zip.getEntry(name)
                ?: zip.entries().asSequence().firstOrNull { it.name.endsWith(name.substringAfterLast("../")) }
                ?: return null
            ByteArrayInputStream(zip.getInputStream(entry).use { it.readBytes() })
        }
    }.getOrNull()
}
