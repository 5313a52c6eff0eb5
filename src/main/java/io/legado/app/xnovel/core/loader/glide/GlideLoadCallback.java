/*
 * Receives the decoded bitmap once a callback-style Glide load succeeds.
 */
package io.legado.app.xnovel.core.loader.glide;

import android.graphics.Bitmap;

public interface GlideLoadCallback {

    void onBitmap(Bitmap bitmap);
}
