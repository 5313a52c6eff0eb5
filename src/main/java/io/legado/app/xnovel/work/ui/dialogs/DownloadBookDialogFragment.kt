/*
 * Shows a translucent dialog that queues a book's chapters for download, either from the current
 * chapter onward or all of them, and hands the chosen list to BookDownLoadManager.downBook.
 * newInstance packs the book, id, current chapter and full chapter list into the arguments Bundle.
 * onCreate unpacks them into the fields that the click listeners in onFragmentCreated read later.
 * Every button dismisses the dialog after it acts.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.xnovel.work.manager.BookDownLoadManager
import io.legado.app.xnovel.work.ui.kts.setDialogFragmentTranslucent

class DownloadBookDialogFragment : BaseDialogFragment() {

    lateinit var book: Book
    lateinit var bookChapterList: ArrayList<BookChapter>
    var bookChapterCurrent: BookChapter? = null
    var bookId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be built through newInstance: without arguments the lateinit fields
        // stay unset, and a missing book or chapter list makes the !! calls throw.
        arguments?.let {
            this.book = it.getParcelable("book")!!
            this.bookId = it.getInt("bookId")
            this.bookChapterCurrent = it.getParcelable("bookChapterCurrent")
            this.bookChapterList = it.getParcelableArrayList("bookChapterList")!!
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            book: Book,
            bookId: Int,
            bookChapterCurrent: BookChapter?,
            bookChapterList: ArrayList<BookChapter>
        ) =
            DownloadBookDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("bookChapterList", bookChapterList)
                    putParcelable("book", book)
                    putParcelable("bookChapterCurrent", bookChapterCurrent)
                    putInt("bookId", bookId)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        dialog.setDialogFragmentTranslucent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.download_book_dialog_layout, container)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val cancelView = view.findViewById<View>(R.id.textView40)
        val downloadFromCurrentView = view.findViewById<View>(R.id.textView37)
        val downloadAllView = view.findViewById<View>(R.id.textView38)

        downloadFromCurrentView.setOnClickListener {
            // With no current chapter the whole list is queued, the same as the download-all
            // button.
            when (bookChapterCurrent) {
                null -> {
                    BookDownLoadManager.downBook(book, bookId, bookChapterList)
                }
                else -> {
                    if (bookChapterList.size > 0) {
                        // The chapter's index is used as a list position, so it must lie within
                        // 0..size; with 10 chapters and index 3 this takes positions 3 to 9, seven
                        // chapters.
                        val list1 = bookChapterList.subList(
                            bookChapterCurrent!!.index,
                            bookChapterList.size
                        )
                        // subList is only a view backed by bookChapterList, so its items are
                        // copied into a standalone ArrayList before being handed to the manager.
                        val bookChapterNewList = arrayListOf<BookChapter>()
                        for (item in list1) {
                            bookChapterNewList.add(item)
                        }
                        BookDownLoadManager.downBook(
                            book,
                            bookId,
                            bookChapterNewList
                        )
                    }
                }
            }

            // Reached even when the chapter list is empty and nothing was queued.
            dismiss()
        }

        downloadAllView.setOnClickListener {
            BookDownLoadManager.downBook(book, bookId, bookChapterList)

            dismiss()
        }

        cancelView.setOnClickListener {
            dismiss()
        }
    }

    override fun setBackgroundColor(view: View) {
    }
}
