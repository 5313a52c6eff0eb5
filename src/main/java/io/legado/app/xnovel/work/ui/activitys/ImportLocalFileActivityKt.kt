@file:JvmName("ImportLocalFileActivityKt")

package io.legado.app.xnovel.work.ui.activitys

import java.io.FileFilter

// Accepts readable directories and readable .txt files larger than 300000 bytes
val fileFilter =
    FileFilter { file ->  if (!file.isDirectory) {
        // Files other than .txt are rejected; directories skip both size and extension checks.
        if (file.extension != "txt") return@FileFilter false
        // The cutoff is strict, so a file of exactly 300000 bytes is rejected.
        if (file.length() <= 300000L) return@FileFilter false
    }
        file.canRead()
    }
