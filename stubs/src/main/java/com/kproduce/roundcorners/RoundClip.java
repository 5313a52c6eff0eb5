// Part of the RoundCorners stand-in (com.kproduce.roundcorners, not served here): reads the
// corner radii a layout sets (app:rRadius, app:rTopLeftRadius, ...) and clips a view's drawing to
// that rounded rectangle, or to a circle.
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import io.legado.app.R;

final class RoundClip {
    private final float[] radii = new float[8];
    private final boolean circle;
    private final Path path = new Path();
    private boolean rounded;

    RoundClip(Context context, AttributeSet attrs, boolean circle) {
        this.circle = circle;
        if (circle || attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCorners);
        float all = a.getDimension(R.styleable.RoundCorners_rRadius, 0f);
        float tl = a.getDimension(R.styleable.RoundCorners_rTopLeftRadius, all);
        float tr = a.getDimension(R.styleable.RoundCorners_rTopRightRadius, all);
        float br = a.getDimension(R.styleable.RoundCorners_rBottomRightRadius, all);
        float bl = a.getDimension(R.styleable.RoundCorners_rBottomLeftRadius, all);
        a.recycle();
        float[] corners = {tl, tr, br, bl};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = corners[i];
            rounded |= corners[i] > 0;
        }
    }

    void onSizeChanged(int w, int h) {
        path.reset();
        if (circle) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else if (rounded) {
            path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        }
    }

    /** Saves the canvas and clips it; pair with {@link #end}. */
    int begin(Canvas canvas) {
        int count = canvas.save();
        if (circle || rounded) canvas.clipPath(path);
        return count;
    }

    void end(Canvas canvas, int count) {
        canvas.restoreToCount(count);
    }
}
