/*
 * Checks the top-level fileFilter against real files in a JUnit temporary folder: folders pass,
 * and .txt files pass only when longer than 300000 bytes.
 */
package io.legado.app.xnovel.work.ui.activitys

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.RandomAccessFile

/** P-1: the local-import scan lists folders and only .txt files larger than 300000 bytes. */
class ImportFileFilterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * setLength gives the file an exact size without writing any content, so the cases differ only
     * in byte length and name.
     */
    private fun sized(name: String, size: Long): File =
        tmp.newFile(name).also { RandomAccessFile(it, "rw").use { f -> f.setLength(size) } }

    @Test
    fun acceptsFoldersAndLargeTxtOnly() {
        assertTrue(fileFilter.accept(tmp.newFolder("books")))
        assertTrue(fileFilter.accept(sized("big.txt", 300001)))
        // Exactly 300000 bytes is rejected, so the bound is strict; the next line shows that a
        // large file with the wrong extension fails too.
        assertFalse(fileFilter.accept(sized("edge.txt", 300000)))
        assertFalse(fileFilter.accept(sized("big.epub", 400000)))
    }
}
