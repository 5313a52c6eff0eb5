// Stand-in for RoundCorners' CircleImageView (com.kproduce.roundcorners, not served here): an ImageView clipped to a circle.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private final RoundClip clip;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clip = new RoundClip(context, attrs, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = clip.begin(canvas);
        super.draw(canvas);
        clip.end(canvas, count);
    }
}
