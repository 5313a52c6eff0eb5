/*
 * A checked text view that centres its left compound drawable and its text together as one block
 * across the view's width. When there is no left drawable it draws the same as the parent class.
 */
package io.legado.app.xnovel.work.ui.wigets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class CenteredCheckedTextView extends AppCompatCheckedTextView {
    public CenteredCheckedTextView(Context context) {
        this(context, null);
    }

    public CenteredCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getCompoundDrawables()[0] == null) {
            super.onDraw(canvas);
            return;
        }

        // The left drawable's horizontal extent: its width plus the left padding plus the gap
        // before the text.
        float drawableWidth = getCompoundDrawables()[0].getIntrinsicWidth() + getPaddingLeft() + getCompoundDrawablePadding();
        float textWidth = getMaxLineMeasure();

        // The save and restore pair keeps the translation from leaking into later drawing on this
        // canvas.
        canvas.save();

        // Example: a view 300 wide, text 100 and drawable block 60 give dx = (300 - 160) / 2 = 70.
        // That shifts the whole drawing right by 70.
        float dx = (getWidth() - (textWidth + drawableWidth)) / 2f;

        canvas.translate(dx, 0);

        super.onDraw(canvas);

        canvas.restore();
    }

    /**
     * Measures each laid-out line with the view's paint and keeps the widest, so multi-line text
     * is centred on its longest line.
     */
    private float getMaxLineMeasure() {
        Layout layout = getLayout();

        float maxLineMeasure = 0;
        for (int i = 0, count = getLineCount(); i < count; ++i) {
            float measuredWidth = getPaint().measureText(getText(), layout.getLineStart(i), layout.getLineEnd(i));
            if (measuredWidth > maxLineMeasure) {
                maxLineMeasure = measuredWidth;
            }
        }

        return maxLineMeasure;
    }
}
