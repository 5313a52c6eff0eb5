/*
 * Writes novels as text files under Robolectric's external storage, opens the local-import screen
 * by route and walks through both of its tabs. The scan tab must list only the two large .txt
 * files. Picking one and importing it must write a book with its chapters to appDb and a shelf row
 * to TBNovelBookUtil. After that, the rows on both tabs mark the file as imported. The folders tab
 * is then checked for its listing, for entering a folder and for going back up. Scanning,
 * importing and listing all finish after the taps that start them, so each check first waits with
 * TestApp.awaitClock.
 */
package io.legado.app.xnovel.work.ui.activitys

import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.TestApp
import io.legado.app.data.appDb
import io.legado.app.databinding.ItemImportLocalFileBinding
import io.legado.app.xnovel.core.utils.ARouterUtil
import io.legado.app.xnovel.work.dbtables.TBNovelBookUtil
import io.legado.app.xnovel.work.ui.fragments.nextStarted
import io.legado.app.xnovel.work.ui.fragments.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** P-1: import local TXT books from the scan tab and the folders tab onto the shelf. */
@RunWith(RobolectricTestRunner::class)
class ImportLocalFileTest {
    /**
     * mkdirs makes sure the storage root exists before files are written into it.
     */
    private val root: File = Environment.getExternalStorageDirectory().apply { mkdirs() }

    /**
     * Each chapter is a 第N章 heading followed by the given number of body lines of about 73 UTF-8
     * bytes each. With 1500 lines a chapter is about 110000 bytes, so 3 chapters pass 300000, 2
     * chapters of 2500 lines reach about 365000, and 1 chapter of 5 lines stays far below.
     */
    private fun txt(path: String, chapters: Int, lines: Int = 1500) = File(root, path).apply {
        parentFile!!.mkdirs()
        writeText((1..chapters).joinToString("\n") { c ->
            "第${c}章 出门\n" + (1..lines).joinToString("\n") { "少年背着剑走出山门，风吹过青石小路，这是第${it}行。" }
        })
    }

    /**
     * Binds only the children that are attached, so rows off screen are left out; row() throws
     * NoSuchElementException when no attached row has that title.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { ItemImportLocalFileBinding.bind(getChildAt(it)) }
    private fun RecyclerView.row(name: String) = rows().first { it.tvTitle.text == name }

    @Test
    fun scansPicksAndImportsThenBrowsesFolders() {
        val big = txt("星海.txt", 3)
        txt("novels/深处.txt", 2, 2500)
        txt("小短篇.txt", 1, 5)
        // A large .md file checks that size alone does not make a file listable.
        File(root, "novels/说明.md").writeText("x".repeat(400000))
        assertTrue(big.length() > 300000)

        // a phone has its primary storage volume; the all-files-access check reads it
        ShadowEnvironment.addExternalDir("sdcard")
        // Gives the route an activity to start from; the import screen is then built from the
        // intent that nextStarted returns.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ARouterUtil.startActivity("/activity/ImportLocalFileActivity")
        val a = Robolectric.buildActivity(ImportLocalFileActivity::class.java, nextStarted()).setup().get()
        assertEquals(listOf("智能扫描", "手机目录"), (0 until a.binding.layoutTab.tabCount).map { a.binding.layoutTab.getTabAt(it)!!.text.toString() })

        // scan tab: every large .txt anywhere, nothing else
        fun scan() = a.supportFragmentManager.fragments.filterIsInstance<SmartScanFileFragment>().first().binding!!.recyclerData
        // Waits until the fragment is attached and shows exactly two rows: 小短篇.txt is too small
        // and 说明.md has the wrong type.
        TestApp.awaitClock { a.supportFragmentManager.fragments.any { it is SmartScanFileFragment } && scan().childCount == 2 }
        assertEquals(setOf("星海.txt", "深处.txt"), scan().rows().map { it.tvTitle.text.toString() }.toSet())
        // The import button stays disabled until a file is picked, and its label carries the pick
        // count.
        assertFalse(a.binding.btnImport.isEnabled)
        TestApp.tap(scan().row("星海.txt").checkboxSelect)
        assertEquals("导入书架(1)", a.binding.btnImport.text.toString())
        assertTrue(a.binding.btnImport.isEnabled)

        TestApp.tap(a.binding.btnImport)
        val url = Uri.fromFile(big).toString()
        // The import counts as done once bookDao holds a book with this file's URI and the wait
        // dialog has closed.
        TestApp.awaitClock { appDb.bookDao.all.any { it.local_file_url == url } && !a.waitDialog.isShowing }
        val book = appDb.bookDao.all.first { it.local_file_url == url }
        assertEquals("星海", book.name)
        // bookUrl is the shelf row's book_id followed by _99999, which ties the stored book to its
        // shelf row, as the check below confirms.
        assertTrue(book.bookUrl.endsWith("_99999"))
        // The three headings written by txt() come back as the chapter titles, in order.
        assertEquals(listOf("第1章 出门", "第2章 出门", "第3章 出门"), appDb.bookChapterDao.getChapterList(book.bookUrl).map { it.title })
        val shelf = TBNovelBookUtil.findAll().first { it.local_file_url == url }
        assertTrue(shelf.is_local_file)
        assertEquals(book.bookUrl, "${shelf.book_id}_99999")

        // the imported file is marked and can't be picked again
        TestApp.awaitClock { scan().row("星海.txt").tvImported.visibility == View.VISIBLE }
        assertEquals(View.GONE, scan().row("星海.txt").checkboxSelect.visibility)
        assertEquals(View.VISIBLE, scan().row("深处.txt").checkboxSelect.visibility)
        assertEquals("导入书架(0)", a.binding.btnImport.text.toString())

        // folders tab: the storage root, into a folder and back
        a.binding.viewpagerFileList.currentItem = 1
        fun folders() = a.supportFragmentManager.fragments.filterIsInstance<ManualSearchFileFragment>().first().binding!!
        TestApp.awaitClock { a.supportFragmentManager.fragments.any { it is ManualSearchFileFragment } && folders().recyclerData.childCount > 0 }
        val top = folders().recyclerData.rows().map { it.tvTitle.text.toString() }
        // The root lists folders and large .txt files, but not the small one.
        assertTrue(top.containsAll(listOf("星海.txt", "novels")) && "小短篇.txt" !in top)
        // The imported mark also shows on this tab.
        assertEquals(View.VISIBLE, folders().recyclerData.row("星海.txt").tvImported.visibility)
        TestApp.tap(folders().recyclerData.row("novels").root)
        TestApp.awaitClock { texts(folders().recyclerData).contains("深处.txt") }
        assertEquals(listOf("深处.txt"), folders().recyclerData.rows().map { it.tvTitle.text.toString() })
        // tvPath shows the absolute path of the folder being listed.
        assertEquals(File(root, "novels").path, folders().tvPath.text.toString())
        // tvPrePage goes up one level, back to the storage root.
        TestApp.tap(folders().tvPrePage)
        TestApp.awaitClock { texts(folders().recyclerData).contains("novels") }
        assertNotNull(folders().recyclerData.row("星海.txt"))
    }
}
