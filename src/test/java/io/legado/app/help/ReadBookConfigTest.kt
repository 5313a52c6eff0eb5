/*
 * Checks that ReadBookConfig.save writes the changed style index, text size and custom background
 * colour to the read_book_config preferences, and that durConfig then follows styleSelect.
 */
package io.legado.app.help

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splitties.init.injectAsAppCtx

@RunWith(RobolectricTestRunner::class)
class ReadBookConfigTest {

    @Test
    fun changedStyleIsStored() {
        val app = RuntimeEnvironment.getApplication()
        // The splitties app context is set before this test first touches ReadBookConfig.
        app.injectAsAppCtx()
        ReadBookConfig.styleSelect = 24
        ReadBookConfig.textSize = 26
        ReadBookConfig.customPaletteBgColor = "#FF112233"
        ReadBookConfig.save()

        val stored = app.getSharedPreferences("read_book_config", Context.MODE_PRIVATE)
        // The defaults of -1 and null make a missing key fail the assertion instead of matching a
        // stored value.
        assertEquals(24, stored.getInt("styleSelect", -1))
        assertEquals(26, stored.getInt("textSize", -1))
        assertEquals("#FF112233", stored.getString("customPaletteBgColor", null))
        assertEquals(24, ReadBookConfig.durConfig.index)
        assertEquals("夜间", ReadBookConfig.durConfig.name)
    }
}
