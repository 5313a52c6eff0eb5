/*
 * Book record stored as JSON in the books table and parcelled the same way, so every property
 * survives both. cacheSourceName takes the first non-blank of source_name, origin, originName and
 * latestChapterTitle; with source_name blank and origin "x" it is "x", and with all four blank it
 * is "default".
 */
package io.legado.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A book row of the app database, keyed by bookUrl ("{bookId}_{sourceId}").
 * Passed to the download service as a Parcelable (written as its JSON).
 */
data class Book(
    var bookUrl: String = "",
    var name: String = "",
    var source_name: String = "",
    var internal_book_id: Int = 0,
    var latestChapterTitle: String = "",
    var origin: String = "",
    var originName: String = "",
    var local_file_url: String = "",
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTitle: String = "",
    /** Page animation of this book; -1 follows ReadBookConfig.pageAnim. */
    var pageAnim: Int = -1,
) : Parcelable {

    /**
     * The suffix test ignores case, so "a.EPUB" also counts.
     */
    val isEpub: Boolean get() = local_file_url.endsWith(".epub", true)

    /** Name of the source folder the chapter cache of this book is kept in. */
    val cacheSourceName: String
        get() = listOf(source_name, origin, originName, latestChapterTitle)
            .firstOrNull { it.isNotBlank() } ?: "default"

    /**
     * The bookmark starts at the book's current reading position; id, time and chapterId keep
     * PureBookmark's defaults.
     */
    fun createPureBookmark(): PureBookmark = PureBookmark(
        bookUrl = bookUrl,
        durChapterIndex = durChapterIndex,
        durChapterPos = durChapterPos,
        durChapterTitle = durChapterTitle,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field that Parcelable classes need.
     */
    companion object CREATOR : Parcelable.Creator<Book> {
        override fun createFromParcel(source: Parcel): Book =
            Gson().fromJson(source.readString(), Book::class.java)

        override fun newArray(size: Int): Array<Book?> = arrayOfNulls(size)
    }
}
