/*
 * Launches the system content picker for images and returns the picked uri tagged with the
 * caller's request code.
 */
package io.legado.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks one image; the input is a request code, the result that code with the picked uri. */
class OpenAlbumContract : ActivityResultContract<Int, Pair<Int, Uri?>?>() {

    private var requestCode = 0

    override fun createIntent(context: Context, input: Int): Intent {
        // The code is kept in the contract instance between createIntent and parseResult, so one
        // instance reports the code of its latest launch.
        requestCode = input
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Uri?>? {
        // Any result other than RESULT_OK, such as a cancel, gives null; an OK result without data
        // gives the code with a null uri.
        if (resultCode != Activity.RESULT_OK) return null
        return Pair(requestCode, intent?.data)
    }
}
