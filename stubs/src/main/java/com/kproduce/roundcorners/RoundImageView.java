// Stand-in for RoundCorners' RoundImageView (com.kproduce.roundcorners, not served here): an ImageView with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private final RoundClip clip;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clip = new RoundClip(context, attrs, false);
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
