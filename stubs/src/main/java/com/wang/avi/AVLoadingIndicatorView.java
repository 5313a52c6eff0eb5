// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served here): three pulsing dots that
// animate while the view is shown (visible and attached) and stop when it is hidden.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dots are always this grey and the layout's attributes are never read here, unlike
        // AVLoadingIndicatorView, which takes indicatorName and indicatorColor from them and
        // defaults to white pulsing balls; this stub also has no show() or hide(), so only
        // visibility and attachment start or stop it.
        paint.setColor(0xFF999999);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float slot = w / 3f, max = Math.min(slot, h) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            double t = (phase + i / 3f) * 2 * Math.PI;
            float r = max * (0.5f + 0.5f * (float) (0.5 + 0.5 * Math.sin(t)));
            canvas.drawCircle(slot * i + slot / 2f, h / 2f, r, paint);
        }
    }

    private void update() {
        update(isAttachedToWindow());
    }

    private void update(boolean attached) {
        boolean shown = attached && getVisibility() == VISIBLE;
        if (shown && animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else if (!shown && animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        update(false);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        update();
    }
}
