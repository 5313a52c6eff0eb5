// Stand-in for RoundCorners' RoundButton (com.kproduce.roundcorners, not served here): a Button with rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    private final RoundClip clip;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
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
