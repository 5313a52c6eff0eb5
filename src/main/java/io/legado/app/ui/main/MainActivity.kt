/*
 * Shows a bare screen: one TextView filling the content area, whose text is the activity's title.
 */
package io.legado.app.ui.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The core reader's original main screen, reached only by a hidden long press on the shelf. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = title })
    }
}
