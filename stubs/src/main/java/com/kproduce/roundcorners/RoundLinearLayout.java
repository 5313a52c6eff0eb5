// Stand-in for RoundCorners' RoundLinearLayout (com.kproduce.roundcorners, not served here): a LinearLayout with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundClip clip;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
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
