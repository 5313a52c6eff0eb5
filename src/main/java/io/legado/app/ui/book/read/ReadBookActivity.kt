package io.legado.app.ui.book.read

import androidx.appcompat.app.AppCompatActivity

/** Host of the older reader dialogs; they count how many bottom dialogs are open on it. */
open class ReadBookActivity : AppCompatActivity() {
    var bottomDialog = 0
}
