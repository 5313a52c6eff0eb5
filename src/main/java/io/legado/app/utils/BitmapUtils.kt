/*
 * Loads image files at a reduced size so large images take less memory.
 */
package io.legado.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {

    /**
     * Decodes the image file at [path], sampled down by powers of two while it stays at least
     * [width] x [height]; null when the file is not an image.
     */
    fun decodeBitmap(path: String, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This first decode only reads the image dimensions into options.
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        if (width > 0 && height > 0) {
            // Doubles the sample while the halved image still covers the target. For 4000×3000
            // with a 1000×750 target, the loop passes at 1 and 2 and stops at 4, decoding
            // 1000×750. A zero target size skips sampling.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2
            }
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }
}
