/*
 * Checks that ChapterProvider.getTextChapter splits a chapter's text into pages that join back to
 * the exact input, and that a larger text size gives more pages in the same 600×1000 view. upStyle
 * must run after each textSize change so the new size is used.
 */
package io.legado.app.ui.book.read.page.provider

import io.legado.app.data.entities.BookChapter
import io.legado.app.help.ReadBookConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splitties.init.injectAsAppCtx

@RunWith(RobolectricTestRunner::class)
class ChapterProviderTest {

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication().injectAsAppCtx()
        ChapterProvider.upViewSize(600, 1000)
    }

    @Test
    fun pagesJoinBackAndBiggerTextGivesMorePages() {
        val text = (1..200).joinToString("\n") { "第${it}段：夜色渐深，山路两旁的松林在风里沙沙作响，他提着灯慢慢往前走。" }
        val chapter = BookChapter(index = 0, title = "第一章")

        ReadBookConfig.textSize = 18
        ChapterProvider.upStyle()
        val small = ChapterProvider.getTextChapter(chapter, text, 1)
        assertTrue(small.pageSize > 1)
        // The joined page texts must rebuild the input exactly, so no character, including line
        // breaks, is lost or repeated at a page break.
        assertEquals(text, small.pages.joinToString("") { it.text })

        ReadBookConfig.textSize = 30
        ChapterProvider.upStyle()
        val big = ChapterProvider.getTextChapter(chapter, text, 1)
        assertEquals(text, big.pages.joinToString("") { it.text })
        // At size 30 the same 200 lines need more pages than at size 18.
        assertTrue(big.pageSize > small.pageSize)
    }
}
