/*
 * Overrides how the library slider draws its bar and places its selector. colorPaint, borderPaint,
 * selector and selectorDrawable are inherited from BrightnessSlideBar.
 */
package io.legado.app.xnovel.work.ui.wigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Brightness slider drawn like {@link CustomAlphaSliderBar}: the bar fills the lower half of the
 * view and the selector is centred vertically.
 */
public class CustomBrightnessSlideBar extends BrightnessSlideBar {

    public CustomBrightnessSlideBar(Context context) {
        super(context);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomBrightnessSlideBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Draws the fill and then the outline over the same lower-half rectangle, so the border
        // lies on top of the colour.
        canvas.drawRect(0, height / 2, width, height, colorPaint);
        canvas.drawRect(0, height / 2, width, height, borderPaint);
    }

    @Override
    public void setSelectorDrawable(Drawable drawable) {
        // A view can have only one parent, so the selector is detached before it is added again
        // with new layout parameters.
        removeView(selector);
        selectorDrawable = drawable;
        selector.setImageDrawable(drawable);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // FrameLayout moves a vertically centred child up by its bottom margin, so the selector
        // sits 3 dp above the middle. At density 1.5 that is 4.5, truncated to 4 px.
        layoutParams.bottomMargin = (int) (3 * getResources().getDisplayMetrics().density);
        addView(selector, layoutParams);
    }
}
