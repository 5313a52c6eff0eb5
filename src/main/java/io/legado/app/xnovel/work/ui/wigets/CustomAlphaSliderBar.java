/*
 * An alpha slider bar that paints its colour strip and border only in the lower half of the view.
 * It also places the selector thumb centred vertically, 3dp above the bottom.
 */
package io.legado.app.xnovel.work.ui.wigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.yanyusong.y_divideritemdecoration.Dp2Px;

public class CustomAlphaSliderBar extends AlphaSlideBar {

    public CustomAlphaSliderBar(Context context) {
        super(context);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomAlphaSliderBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bound_width = getMeasuredWidth();
        float bound_height = getMeasuredHeight();
        // The strip runs from half the measured height down to the bottom, so the upper half stays
        // clear. The fill comes from the inherited colorPaint.
        canvas.drawRect(0, bound_height / 2, bound_width, bound_height, colorPaint);

        // draw border
        canvas.drawRect(0, bound_height / 2, bound_width, bound_height, borderPaint);
    }

    @Override
    public void setSelectorDrawable(Drawable drawable) {
        // The selector is detached first because addView fails on a view that already has a
        // parent. Re-adding it below applies the new layout params.
        removeView(selector);

        // The parent's field is updated too, so the rest of the slider sees the new drawable.
        selectorDrawable = drawable;

        selector.setImageDrawable(drawable);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // A 3dp bottom margin combined with CENTER_VERTICAL nudges the thumb up slightly from the
        // exact centre.
        layoutParams.bottomMargin = (int) Dp2Px.convert(getContext(), 3);

        addView(selector, layoutParams);
    }
}
