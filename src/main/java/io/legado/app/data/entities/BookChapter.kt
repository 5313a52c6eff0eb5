/*
 * Chapter record whose server data lives as JSON in tag and whose text is cached in a file named
 * from its index and title. tagBookChapter parses tag at most once per tag value, and getBookFile
 * places the file in the book's cacheSourceName folder under BookHelp's cache directory.
 */
package io.legado.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import io.legado.app.help.BookHelp
import io.legado.app.xnovel.work.api.resp.ChapterItem
import java.io.File

/**
 * One chapter of a book; [tag] holds the server's ChapterItem as JSON, read back as [tagBookChapter].
 * Passed to the download dialog as a Parcelable (written as its JSON).
 */
data class BookChapter(
    var bookUrl: String = "",
    var index: Int = 0,
    var title: String = "",
    var url: String = "",
    var baseUrl: String = "",
    var tag: String? = null,
) : Parcelable {
    /**
     * transient keeps Gson from writing this cache into the stored or parcelled JSON.
     */
    @Transient
    private var parsedTag: Pair<String?, ChapterItem>? = null

    /**
     * The cached pair remembers the tag it came from, so a changed tag is parsed again; a null or
     * unparseable tag yields a ChapterItem built from title and url.
     */
    val tagBookChapter: ChapterItem
        get() = parsedTag?.takeIf { it.first == tag }?.second
            ?: (tag?.let { runCatching { Gson().fromJson(it, ChapterItem::class.java) }.getOrNull() }
                ?: ChapterItem().also { it.name = title; it.url = url }).also { parsedTag = tag to it }

    /**
     * The index is zero-padded to five digits: index 7 with title "a" (hash 97) gives
     * "00007-61.nb".
     */
    val fileName: String
        get() = String.format("%05d-%s.nb", index, Integer.toHexString(title.hashCode()))

    fun getBookFile(book: Book): File = File(BookHelp.getBookCacheFile(book), "${book.cacheSourceName}/$fileName")

    /**
     * An empty file counts as not cached.
     */
    fun getBookFileHasContent(book: Book): Boolean = getBookFile(book).let { it.exists() && it.length() > 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookChapter> {
        override fun createFromParcel(source: Parcel): BookChapter =
            Gson().fromJson(source.readString(), BookChapter::class.java)

        override fun newArray(size: Int): Array<BookChapter?> = arrayOfNulls(size)
    }
}
