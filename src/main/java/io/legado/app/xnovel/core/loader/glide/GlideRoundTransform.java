/*
 * A Glide bitmap transformation that center-crops to the requested size and then rounds the
 * corners. Glide keys its caches on the transformation, so equals, hashCode and updateDiskCacheKey
 * all depend on ID and radiusDp: instances with the same radius share cached results, and a
 * different radius gets separate entries.
 */
package io.legado.app.xnovel.core.loader.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the view's size and rounds its corners by the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Fixed key prefix; changing it makes earlier disk-cache entries for this transform
     * unreachable.
     */
    private static final String ID = "io.legado.app.xnovel.core.loader.glide.GlideRoundTransform";

    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Uses the system display density and truncates, e.g. 3 dp at density 2.75 gives 8.25,
        // stored as 8 px.
        int radiusPx = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Four big-endian bytes of the radius, so each radius yields a distinct disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
