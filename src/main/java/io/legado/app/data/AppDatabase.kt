/*
 * SQLite storage for books, chapters and bookmarks, opened lazily once per process as appDb on the
 * application context. The three DAOs share one helper; each read goes through readAll, which
 * walks and closes its cursor. Books are kept whole as Gson JSON in data, keyed by bookUrl, while
 * chapters and bookmarks are stored column by column.
 */
package io.legado.app.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.PureBookmark
import splitties.init.appCtx

/**
 * Renaming the Java getter to appDb() keeps it from clashing with the getAppDb() function below,
 * which has the same JVM signature.
 */
@get:JvmName("appDb")
val appDb: AppDatabase by lazy { AppDatabase(appCtx) }

fun getAppDb(): AppDatabase = appDb

/** The core reader's own database (books, chapters, bookmarks) on Android's SQLite. */
class AppDatabase(context: Context, name: String? = "legado.db") :
    SQLiteOpenHelper(context, name, null, 1) {

    val bookDao = BookDao(this)
    val bookChapterDao = BookChapterDao(this)
    val pureBookmarkDao = PureBookmarkDao(this)

    /**
     * Runs only when the database file does not yet exist.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // bookUrl is the primary key, so BookDao.insert's replace overwrites an existing book of
        // the same url.
        db.execSQL("CREATE TABLE books (bookUrl TEXT PRIMARY KEY NOT NULL, name TEXT, data TEXT NOT NULL)")
        // One row per (bookUrl, idx): saving a chapter again at the same index replaces it.
        db.execSQL(
            "CREATE TABLE chapters (bookUrl TEXT NOT NULL, idx INTEGER NOT NULL, title TEXT, url TEXT, " +
                    "baseUrl TEXT, tag TEXT, PRIMARY KEY (bookUrl, idx))"
        )
        // AUTOINCREMENT keeps ids of deleted bookmarks from being given out again.
        db.execSQL(
            "CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, bookUrl TEXT NOT NULL, " +
                    "chapterId INTEGER, durChapterIndex INTEGER, durChapterPos INTEGER, durChapterTitle TEXT, " +
                    "bookText TEXT, content TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Runs [body] as one transaction: other threads read what was there before it or after it. */
    fun runInTransaction(body: Runnable) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // If body throws, the success mark is skipped and endTransaction rolls back everything
            // it wrote.
            body.run()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

/**
 * use closes the cursor even when read throws; moveToNext starts before the first row, so an empty
 * result gives an empty list.
 */
private inline fun <T> Cursor.readAll(read: Cursor.() -> T): ArrayList<T> = use {
    val list = ArrayList<T>()
    while (moveToNext()) list.add(read())
    list
}

class BookDao(private val helper: SQLiteOpenHelper) {
    private val gson = Gson()

    val all: List<Book>
        get() = helper.readableDatabase.rawQuery("SELECT data FROM books", null)
            .readAll { gson.fromJson(getString(0), Book::class.java) }

    /**
     * bookUrl is unique, so at most one row comes back.
     */
    fun getBook(bookUrl: String): Book? =
        helper.readableDatabase.rawQuery("SELECT data FROM books WHERE bookUrl = ?", arrayOf(bookUrl))
            .readAll { gson.fromJson(getString(0), Book::class.java) }.firstOrNull()

    /**
     * Each book is written as its own statement, so books before a failing one stay stored.
     */
    fun insert(vararg books: Book) {
        books.forEach {
            helper.writableDatabase.insertWithOnConflict("books", null, ContentValues().apply {
                put("bookUrl", it.bookUrl)
                put("name", it.name)
                put("data", gson.toJson(it))
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun delete(vararg books: Book) {
        books.forEach { helper.writableDatabase.delete("books", "bookUrl = ?", arrayOf(it.bookUrl)) }
    }
}

class BookChapterDao(private val helper: SQLiteOpenHelper) {

    /**
     * Indexes follow the column order of the SELECTs below; null title, url and baseUrl become
     * empty strings while tag stays null.
     */
    private fun Cursor.chapter() = BookChapter(
        bookUrl = getString(0), index = getInt(1), title = getString(2) ?: "",
        url = getString(3) ?: "", baseUrl = getString(4) ?: "", tag = getString(5)
    )

    fun getChapterList(bookUrl: String): List<BookChapter> = helper.readableDatabase.rawQuery(
        "SELECT bookUrl, idx, title, url, baseUrl, tag FROM chapters WHERE bookUrl = ? ORDER BY idx",
        arrayOf(bookUrl)
    ).readAll { chapter() }

    /**
     * The index goes in as text; the column's INTEGER affinity turns "3" into 3 before comparing,
     * so it matches idx 3.
     */
    fun getChapter(bookUrl: String, index: Int): BookChapter? = helper.readableDatabase.rawQuery(
        "SELECT bookUrl, idx, title, url, baseUrl, tag FROM chapters WHERE bookUrl = ? AND idx = ?",
        arrayOf(bookUrl, index.toString())
    ).readAll { chapter() }.firstOrNull()

    /**
     * The whole batch is one transaction: either every chapter is saved or, on an exception, none
     * is.
     */
    fun insert(vararg chapters: BookChapter) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            chapters.forEach {
                db.insertWithOnConflict("chapters", null, ContentValues().apply {
                    put("bookUrl", it.bookUrl)
                    put("idx", it.index)
                    put("title", it.title)
                    put("url", it.url)
                    put("baseUrl", it.baseUrl)
                    put("tag", it.tag)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun delByBook(bookUrl: String) {
        helper.writableDatabase.delete("chapters", "bookUrl = ?", arrayOf(bookUrl))
    }
}

class PureBookmarkDao(private val helper: SQLiteOpenHelper) {

    /**
     * The order here matches the indexes read in bookmark().
     */
    private val columns = "id, time, bookUrl, chapterId, durChapterIndex, durChapterPos, durChapterTitle, bookText, content"

    private fun Cursor.bookmark() = PureBookmark(
        id = getLong(0), time = getLong(1), bookUrl = getString(2), chapterId = getInt(3),
        durChapterIndex = getInt(4), durChapterPos = getInt(5), durChapterTitle = getString(6) ?: "",
        bookText = getString(7) ?: "", content = getString(8) ?: ""
    )

    /**
     * id is left out, so insert lets SQLite assign it and update never rewrites it.
     */
    private fun PureBookmark.values() = ContentValues().apply {
        put("time", time)
        put("bookUrl", bookUrl)
        put("chapterId", chapterId)
        put("durChapterIndex", durChapterIndex)
        put("durChapterPos", durChapterPos)
        put("durChapterTitle", durChapterTitle)
        put("bookText", bookText)
        put("content", content)
    }

    fun insert(vararg bookmarks: PureBookmark) {
        // insert returns the new row id, or -1 when the row could not be written, and that value
        // is stored back into the bookmark.
        bookmarks.forEach { it.id = helper.writableDatabase.insert("bookmarks", null, it.values()) }
    }

    fun update(vararg bookmarks: PureBookmark) {
        bookmarks.forEach {
            helper.writableDatabase.update("bookmarks", it.values(), "id = ?", arrayOf(it.id.toString()))
        }
    }

    fun delete(vararg bookmarks: PureBookmark) {
        bookmarks.forEach { helper.writableDatabase.delete("bookmarks", "id = ?", arrayOf(it.id.toString())) }
    }

    /**
     * Sorted into reading order: by chapter index, then by position within the chapter.
     */
    fun getBookmarkBySource(bookUrl: String): List<PureBookmark>? = helper.readableDatabase.rawQuery(
        "SELECT $columns FROM bookmarks WHERE bookUrl = ? ORDER BY durChapterIndex, durChapterPos",
        arrayOf(bookUrl)
    ).readAll { bookmark() }

    /** Bookmarks of a chapter (by its server id) whose position lies in [startPos, endPos). */
    fun getBookmarkByPos(bookUrl: String, chapterId: Int, startPos: Int, endPos: Int): List<PureBookmark>? =
        helper.readableDatabase.rawQuery(
            "SELECT $columns FROM bookmarks WHERE bookUrl = ? AND chapterId = ? AND durChapterPos >= ? AND durChapterPos < ?",
            arrayOf(bookUrl, chapterId.toString(), startPos.toString(), endPos.toString())
        ).readAll { bookmark() }
}
